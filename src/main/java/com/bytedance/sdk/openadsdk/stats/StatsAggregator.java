/*
 * Keeps eight process-wide counters and saves them as one JSON string in MultiProPrefs across
 * runs. saveStats writes the current values through buildStatsJson. loadDailyStats either reports
 * the stored snapshot, once the stored timestamp is at least a day old, or adds the stored values
 * back onto the counters. uploadDailyStats and reportError send data through CacheManager. Every
 * method swallows all Throwables, so a failure stops it at that step with no error shown.
 */
package com.bytedance.sdk.openadsdk.stats;

import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProPrefs;

import app.util.AppUtils;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 统计工具类
 */
public class StatsAggregator {

    /**
     * The counters are static and shared by all threads; each increment is atomic, but the eight
     * are not read or written together as one.
     */
    public static AtomicInteger requestCount = new AtomicInteger(0);
    public static AtomicInteger successCount = new AtomicInteger(0);
    public static AtomicInteger failCount = new AtomicInteger(0);
    public static AtomicInteger timeoutCount = new AtomicInteger(0);// 超时数
    public static AtomicInteger cacheCount = new AtomicInteger(0);
    public static AtomicInteger emptyCount = new AtomicInteger(0);
    public static AtomicInteger errorCount = new AtomicInteger(0);
    public static AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * 读取缓存数据，若超过一天上报，没有超过一天叠加在请求数量上
     */
    public static void loadDailyStats() {
        try {
            final long lastTime = MultiProPrefs.getLong(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    0L);
            // 86400000 ms is 24 hours: a timestamp from 25 hours ago takes this branch and one
            // from 23 hours ago does not. A zero timestamp, meaning none was stored, never takes
            // it.
            if (lastTime > 0 && System.currentTimeMillis() - lastTime >= 86400000L) {
                uploadDailyStats();
                // The timestamp is restarted after uploadDailyStats returns, and that method
                // catches its own errors, so the timestamp is rewritten even when the upload
                // fails.
                MultiProPrefs.putLong(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        System.currentTimeMillis());
            } else {
                // A missing timestamp, or one later than the current clock, is replaced with now,
                // so the next 24-hour window starts from this call.
                if (lastTime <= 0 || lastTime > System.currentTimeMillis()) {
                    MultiProPrefs.putLong(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            System.currentTimeMillis());
                }
                // With nothing stored, the default empty text is not valid JSON, so the
                // constructor throws and the catch leaves every counter unchanged, while the
                // timestamp written above is kept.
                final JSONObject jsonObject = new JSONObject(MultiProPrefs.getString(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""),
                        ""));
                // optInt gives 0 for a missing or non-numeric field. The values are added, not
                // assigned, so the snapshot is folded into whatever the counters already hold, and
                // loading twice adds it twice.
                requestCount.addAndGet(jsonObject.optInt(AppUtils.decodeBase64Utf8("")));
                successCount.addAndGet(jsonObject.optInt(AppUtils.decodeBase64Utf8("")));
                failCount.addAndGet(jsonObject.optInt(AppUtils.decodeBase64Utf8("")));
                timeoutCount.addAndGet(jsonObject.optInt(AppUtils.decodeBase64Utf8("")));
                cacheCount.addAndGet(jsonObject.optInt(AppUtils.decodeBase64Utf8("")));
                emptyCount.addAndGet(jsonObject.optInt(AppUtils.decodeBase64Utf8("")));
                errorCount.addAndGet(jsonObject.optInt(AppUtils.decodeBase64Utf8("")));
                retryCount.addAndGet(jsonObject.optInt(AppUtils.decodeBase64Utf8("")));
            }
        } catch (Throwable ignored) {
        }
    }

    public static void reportError(int errorCode, String errorMsg) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(AppUtils.decodeBase64Utf8(""), errorCode);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), errorMsg);
            CacheManager.getInstance().reportJson(
                    AppUtils.decodeBase64Utf8(""),
                    jsonObject);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 上报完成后将数据置空
     */
    public static void uploadDailyStats() {
        try {
            CacheManager.getInstance().reportKeyValue(
                    AppUtils.decodeBase64Utf8(""),
                    MultiProPrefs.getString(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            ""));
            // The removal runs only if reportKeyValue returned without throwing.
            MultiProPrefs.remove(AppUtils.decodeBase64Utf8(""));
        } catch (Throwable ignored) {
        }
    }

    public static void saveStats() {
        try {
            // Each field is read separately with get(), so increments from other threads during
            // the build may appear in some fields and not in others.
            final JSONObject jsonObject = buildStatsJson();
            MultiProPrefs.putString(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    jsonObject.toString()
            );
        } catch (Throwable ignored) {
        }
    }

    public static JSONObject buildStatsJson() {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(AppUtils.decodeBase64Utf8(""), requestCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), successCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), failCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), timeoutCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), cacheCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), emptyCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), errorCount.get());
            jsonObject.put(AppUtils.decodeBase64Utf8(""), retryCount.get());
            return jsonObject;
        } catch (Throwable ignored) {
        }
        // Reached only if a put throws, so callers never receive null, though the object may lack
        // fields.
        return new JSONObject();
    }
}
