/*
 * Keeps per-day and per-hour event counters for each source key and ad source in AdCacheDao. It
 * checks those counters against placement and candidate limits. Day and hour keys are strings from
 * dateFormat and timeFormat, and a counter resets when its stored key differs from the current
 * one. recordEntry increments under a per-source lock, the two cap checks read current counts, and
 * clearStale deletes by day on TaskExecutor.
 */
package com.anythink.core.frequency;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.common.AdConfigManager;
import com.anythink.core.common.cache.AdCacheDao;
import com.anythink.core.common.cache.ConfigParser;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.AdStats;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.config.PlacementConfig;

import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 布局缓存管理。
 * 维护一个进程级单例，管理 AdStats 数据的持久化、读取、清理。
 */
public final class PlacementCache {

    /**
     * Created on the first getInstance call. Context arguments on later calls are ignored.
     */
    private static PlacementCache instance;

    public AdCacheDao dao;
    public Context context;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;

    private PlacementCache(Context context) {
        this.dao = AdCacheDao.getInstance(ConfigParser.getDatabase(context));
        this.context = context;
        // dateFormat produces the day key and timeFormat the hour key. Counters compare these
        // strings with the dayKey and hourKey stored in each entry.
        this.dateFormat = new SimpleDateFormat(AppUtils.decodeBase64Utf8(""));
        this.timeFormat = new SimpleDateFormat(AppUtils.decodeBase64Utf8(""));
    }

    public static PlacementCache getInstance(Context context) {
        if (instance == null) {
            instance = new PlacementCache(context);
        }
        return instance;
    }

    // 获取指定条目的统计快照
    public final AdStats.AdEntry getEntry(String sourceType, String adSourceId) {
        // The current day and hour are passed along so the DAO can scope the lookup to the present
        // period.
        long now = System.currentTimeMillis();
        String day = dateFormat.format(new Date(now));
        String hour = timeFormat.format(new Date(now));
        return dao.queryEntry(sourceType, adSourceId, day, hour);
    }

    // 获取指定分类的统计快照
    public final AdStats getStats(String adSourceId) {
        long now = System.currentTimeMillis();
        String day = dateFormat.format(new Date(now));
        String hour = timeFormat.format(new Date(now));
        return dao.queryStats(adSourceId, day, hour);
    }

    // 获取指定类型下所有条目的统计
    public final Map<String, AdStats> getStatsMap(int sourceType) {
        long now = System.currentTimeMillis();
        String day = dateFormat.format(new Date(now));
        String hour = timeFormat.format(new Date(now));
        return dao.queryStatsMap(sourceType, day, hour);
    }

    // 异步按当日日期清理统计数据
    public final void clearStale() {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public final void run() {
                // The day is evaluated when the task runs, not when clearStale is called.
                String day = dateFormat.format(new Date(System.currentTimeMillis()));
                dao.deleteEntries(day);
            }
        });
    }

    // 记录一次事件，更新计数器
    public final void recordEntry(String sourceType, String sourceKey, String adSourceId) {
        // The per-sourceKey lock makes the read, increment and save atomic for that source, so
        // concurrent records do not lose counts.
        synchronized (AdConfigManager.getInstance().getLock(sourceKey)) {
            long now = System.currentTimeMillis();
            String day = dateFormat.format(new Date(now));
            String hour = timeFormat.format(new Date(now));

            // A non-numeric sourceType throws NumberFormatException here, before anything is read
            // or saved.
            int type = Integer.parseInt(sourceType);
            AdStats.AdEntry entry = getEntry(sourceKey, adSourceId);
            if (entry == null) {
                entry = new AdStats.AdEntry();
                entry.adSourceId = adSourceId;
            }

            // 天维度计数：日期变化则重置
            if (!TextUtils.equals(day, entry.dayKey)) {
                // For example, a stored dayKey from a previous day with dayCount 7 becomes 1,
                // while the same day turns 7 into 8.
                entry.dayCount = 1;
                entry.dayKey = day;
            } else {
                entry.dayCount++;
            }

            // 小时维度计数：小时变化则重置
            if (!TextUtils.equals(hour, entry.hourKey)) {
                // The hour counter resets independently of the day counter, so a new hour on the
                // same day keeps dayCount growing.
                entry.hourCount = 1;
                entry.hourKey = hour;
            } else {
                entry.hourCount++;
            }

            entry.updateTime = now;
            dao.saveEntry(type, sourceKey, entry);
        }
    }

    /**
     * 检查布局级频次是否超限。
     * @param placement 布局配置（含 interval/maxAge 限制）
     * @param sourceKey 来源标识
     */
    public final boolean isFrequencyCapped(PlacementConfig placement, String sourceKey) {
        // -1 means no limit. When both limits are -1, the database query is skipped.
        if (placement.getInterval() == -1 && placement.getMaxAge() == -1) {
            return false;
        }
        long now = System.currentTimeMillis();
        String day = dateFormat.format(new Date(now));
        String hour = timeFormat.format(new Date(now));
        AdStats stats = dao.queryStats(sourceKey, day, hour);
        // Missing stats count as zero, so a limit of 0 caps immediately, while any positive limit
        // does not.
        int hourlyCount = stats != null ? stats.hourCount : 0;
        int dailyCount = stats != null ? stats.dayCount : 0;
        // getInterval caps the hourly count and getMaxAge caps the daily count. For example,
        // interval 5 with hourCount 5 returns true.
        return (placement.getInterval() != -1 && hourlyCount >= placement.getInterval())
                || (placement.getMaxAge() != -1 && dailyCount >= placement.getMaxAge());
    }

    /**
     * 检查候选单元频次是否超限。
     * @param sourceKey 来源标识
     * @param candidate 候选单元
     */
    public final boolean isCandidateCapped(String sourceKey, AdCandidate candidate) {
        // Same -1 convention as above. getPriceLevel limits hourCount and getSourceType limits
        // dayCount.
        if (candidate.getPriceLevel() == -1
                && candidate.getSourceType() == -1) {
            return false;
        }
        long now = System.currentTimeMillis();
        String day = dateFormat.format(new Date(now));
        String hour = timeFormat.format(new Date(now));
        AdStats.AdEntry entry = dao.queryEntry(sourceKey, candidate.getPlacementId(), day, hour);
        if (entry == null) {
            // With no stored entry, the counts of a freshly constructed AdEntry are compared
            // instead.
            entry = new AdStats.AdEntry();
        }
        return (candidate.getPriceLevel() != -1
                && entry.hourCount >= candidate.getPriceLevel())
                || (candidate.getSourceType() != -1
                && entry.dayCount >= candidate.getSourceType());
    }
}
