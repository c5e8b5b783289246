/*
 * Keeps six StatsCounter instances, one request counter and one cache counter for each of three ad
 * types, and moves their contents through MultiProPrefs to CacheManager. The record methods update
 * a counter and set its reported flag. reportAll stores each flagged counter as a JSON string.
 * flushStats reads six stored strings, reports each one through CacheManager.reportEvent and then
 * removes its entry. Every method swallows all Throwables.
 */
package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProPrefs;

import app.util.AppUtils;

/**
 * 统计上报工具
 */
public class StatsReporter {

    /**
     * Request counters are serialized with toJson, which holds counts, the average duration and
     * error codes. Type numbers repeat between this group and the next, so the field, not the
     * type, tells the two apart.
     */
    public static final StatsCounter splashStats = new StatsCounter(0);
    public static final StatsCounter interstitialStats = new StatsCounter(1);
    public static final StatsCounter rewardStats = new StatsCounter(2);

    /**
     * Cache counters are serialized with toSimpleJson, which carries hitCount instead of duration
     * and error codes.
     */
    public static final StatsCounter splashCacheStats = new StatsCounter(0);
    public static final StatsCounter interstitialCacheStats = new StatsCounter(1);
    public static final StatsCounter rewardCacheStats = new StatsCounter(2);

    public static void reportAll() {
        try {
            // Only counters touched by a record call are written. The flag is never cleared here,
            // so a counter stays included after its first record.
            if (splashStats.reported.get()) {
                // toJson can return null. The NullPointerException from calling toString on it is
                // caught by the outer catch, which also skips every later counter.
                MultiProPrefs.putString(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        splashStats.toJson().toString()
                );
            }
            if (interstitialStats.reported.get()) {
                MultiProPrefs.putString(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        interstitialStats.toJson().toString()
                );
            }
            if (rewardStats.reported.get()) {
                MultiProPrefs.putString(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        rewardStats.toJson().toString()
                );
            }
            if (splashCacheStats.reported.get()) {
                MultiProPrefs.putString(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        splashCacheStats.toSimpleJson().toString()
                );
            }
            if (interstitialCacheStats.reported.get()) {
                MultiProPrefs.putString(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        interstitialCacheStats.toSimpleJson().toString()
                );
            }
            if (rewardCacheStats.reported.get()) {
                MultiProPrefs.putString(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        rewardCacheStats.toSimpleJson().toString()
                );
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Counts a cache access: marks the counter as touched and adds one to hitCount, without using
     * the previous flag value that getAndSet returns.
     */
    public static void recordCall(StatsCounter counter) {
        try {
            counter.reported.getAndSet(true);
            counter.hitCount.incrementAndGet();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Success adds to requestCount and failure adds to failCount; duration and error codes stay
     * untouched.
     */
    public static void recordResult(StatsCounter counter, boolean success) {
        try {
            counter.reported.getAndSet(true);
            if (success) {
                counter.requestCount.incrementAndGet();
            } else {
                counter.failCount.incrementAndGet();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * On success the elapsed time is summed along with the count, which feeds the average in
     * toJson. On failure, rit is tallied in errorCodes: two failures with rit 7 and one with rit 9
     * leave {7=2, 9=1}.
     */
    public static void recordRequestResult(StatsCounter counter, boolean success, int rit, long time) {
        try {
            counter.reported.getAndSet(true);
            if (success) {
                counter.requestCount.incrementAndGet();
                counter.totalDuration.addAndGet(time);
            } else {
                counter.failCount.incrementAndGet();

                if (counter.errorCodes.containsKey(rit)) {
                    Integer integer = counter.errorCodes.get(rit);
                    counter.errorCodes.put(rit, integer + 1);
                } else {
                    counter.errorCodes.put(rit, 1);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Each report is followed by a remove, so stored entries are used up. A throw at any step ends
     * the single try and leaves the remaining entries stored for the next call.
     */
    public static void flushStats() {
        try {
            // With nothing stored, the default empty string is what gets reported.
            CacheManager.reportEvent(
                    AppUtils.decodeBase64Utf8(""),
                    MultiProPrefs.getString(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            ""
                    )
            );
            MultiProPrefs.remove(AppUtils.decodeBase64Utf8(""));
            CacheManager.reportEvent(
                    AppUtils.decodeBase64Utf8(""),
                    MultiProPrefs.getString(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            ""
                    )
            );
            MultiProPrefs.remove(AppUtils.decodeBase64Utf8(""));
            CacheManager.reportEvent(
                    AppUtils.decodeBase64Utf8(""),
                    MultiProPrefs.getString(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            ""
                    )
            );
            MultiProPrefs.remove(AppUtils.decodeBase64Utf8(""));
            CacheManager.reportEvent(
                    AppUtils.decodeBase64Utf8(""),
                    MultiProPrefs.getString(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            ""
                    )
            );
            MultiProPrefs.remove(AppUtils.decodeBase64Utf8(""));
            CacheManager.reportEvent(
                    AppUtils.decodeBase64Utf8(""),
                    MultiProPrefs.getString(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            ""
                    )
            );
            MultiProPrefs.remove(AppUtils.decodeBase64Utf8(""));
            CacheManager.reportEvent(
                    AppUtils.decodeBase64Utf8(""),
                    MultiProPrefs.getString(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            ""
                    )
            );
            MultiProPrefs.remove(AppUtils.decodeBase64Utf8(""));
        } catch (Throwable ignored) {
        }
    }
}
