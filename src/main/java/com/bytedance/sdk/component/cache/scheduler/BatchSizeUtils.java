/*
 * Chooses a batch size from the heap figures Runtime reports. It also tells whether each slot in
 * the shared ConfigInfo is set.
 */
package com.bytedance.sdk.component.cache.scheduler;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache.chain.ConfigInfo;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache2.CacheManager;

public class BatchSizeUtils {
    /**
     * Returns the calcBatchSize result unchanged, logging it first.
     */
    public static long resolveBatchSize(int maxRecords, Context context) {
        long val = calcBatchSize(maxRecords, context);
        CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + val);
        return val;
    }

    /**
     * False when CacheManager has no config yet or the slot string is null or empty. The five
     * sibling checks follow the same rule.
     */
    public static boolean hasSlotA() {
        ConfigInfo configInfo = CacheManager.getInstance().getConfigInfo();
        return configInfo != null && !TextUtils.isEmpty(configInfo.getSlotA());
    }

    /**
     * 根据剩余的空闲内存计算批量大小
     */
    private static long calcBatchSize(int defaultSize, Context context) {
        // The context is only checked for null. Without it, the caller's default is returned
        // unchanged.
        if (context == null) {
            return defaultSize;
        }
        Runtime runtime = Runtime.getRuntime();
        // All figures are whole megabytes, truncated by integer division.
        long availMemory = (runtime.freeMemory() / (1024 * 1024L));
        long totalMemory = (runtime.totalMemory() / (1024 * 1024L));
        long maxMemory = (runtime.maxMemory() / (1024 * 1024L));
        // Room the heap can still grow by before reaching its maximum.
        long freeMemory = (maxMemory - totalMemory);
        // 堆已无增长空间时只按当前空闲内存计算
        if (freeMemory <= 0) {
            if (availMemory <= 2) {
                return 1;
            } else if (availMemory <= 10) {
                return Math.min(defaultSize, 10);
            } else {
                // For example, 30 MB free gives 30 / 2 * 10 = 150, which a default of 100 caps to
                // 100.
                return Math.min(availMemory / 2 * 10, defaultSize);
            }
        }
        long beforeAdd = 10;
        // Ten megabytes are held back and half the rest is used. For example, 20 free plus 200
        // headroom gives (220 - 10) / 2 = 105, so 1050 before the cap by the default.
        long batchSize = (availMemory + freeMemory - beforeAdd) / 2;
        //表示没有内存了
        if (batchSize <= 2) {
            return 1;
        } else if (batchSize <= 10) {
            return Math.min(defaultSize, 10);
        } else {
            return Math.min(batchSize * 10, defaultSize);
        }
    }

    public static boolean hasSlotB() {
        ConfigInfo configInfo = CacheManager.getInstance().getConfigInfo();
        return configInfo != null && !TextUtils.isEmpty(configInfo.getSlotB());
    }

    public static boolean hasSlotC() {
        ConfigInfo configInfo = CacheManager.getInstance().getConfigInfo();
        return configInfo != null && !TextUtils.isEmpty(configInfo.getSlotC());
    }

    public static boolean hasSlotD() {
        ConfigInfo configInfo = CacheManager.getInstance().getConfigInfo();
        return configInfo != null && !TextUtils.isEmpty(configInfo.getSlotD());
    }

    public static boolean hasSlotE() {
        ConfigInfo configInfo = CacheManager.getInstance().getConfigInfo();
        return configInfo != null && !TextUtils.isEmpty(configInfo.getSlotE());
    }

    public static boolean hasSlotF() {
        ConfigInfo configInfo = CacheManager.getInstance().getConfigInfo();
        return configInfo != null && !TextUtils.isEmpty(configInfo.getSlotF());
    }
}
