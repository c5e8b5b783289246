/*
 * Tracks how often a feature is used per day. Remote Config supplies the limit switch and the
 * daily allowance, and MMKV holds the last-use time and count. The constructor computes
 * limitReached once, and recordUsage later writes the new time and count back under the same keys.
 */
package app.io;

import android.text.format.DateUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * 每日使用次数限制
 */
public final class DailyLimit {

    public String key;
    public String dateKey;
    public boolean usedToday;
    public int count;
    public boolean limitReached;

    public DailyLimit(String isLimitedKey, String dailyTimesKey, String lastDateKey, String dailyCountKey) {
        this.key = lastDateKey;
        this.dateKey = dailyCountKey;

        final boolean isLimited = FirebaseRemoteConfig.getInstance().getBoolean(isLimitedKey);
        final long lastDate = (long) MmkvStore.get(0L, lastDateKey);
        usedToday = DateUtils.isToday(lastDate);
        count = (int) MmkvStore.get(0, dailyCountKey);
        long dailyTimes = FirebaseRemoteConfig.getInstance().getLong(dailyTimesKey);
        // When limiting is on and nothing was used today, the constructor returns early and
        // limitReached stays false.
        if (isLimited && !usedToday) {
            return;
        }
        // Example: count 2 and dailyTimes 5 give 3 < 5, so limitReached becomes true.
        limitReached = count + 1 < dailyTimes;
    }

    public final void recordUsage(boolean reset) {
        String lastDateKey = key;
        MmkvStore.put(System.currentTimeMillis(), lastDateKey);

        String dailyCountKey = dateKey;
        int dailyCount;
        // The count grows only when usage continues on the same day and no reset was asked for.
        // Example: usedToday true and count 3 stores 4. A new day or reset stores 0.
        if (!reset && usedToday) {
            dailyCount = ++count;
        } else {
            dailyCount = 0;
        }
        MmkvStore.put(dailyCount, dailyCountKey);
    }
}
