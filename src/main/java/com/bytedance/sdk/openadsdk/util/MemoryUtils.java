/*
 * Checks Java heap headroom before memory-heavy work and reports shortfalls. hasEnoughMemory
 * compares the room still left under the heap limit with the caller's threshold. On a shortfall it
 * queues a JSON report on a background task, so the caller gets its answer without waiting.
 */
package com.bytedance.sdk.openadsdk.util;

import app.util.AppUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.cache.CacheManager;
import com.bytedance.sdk.openadsdk.core.AppContext;

import org.json.JSONObject;

public class MemoryUtils {

    /**
     * Five percent of the maximum heap, fixed when the class loads; a 256 MB limit gives 268435456
     * × 0.05 = 13421772 bytes.
     */
    public static final long MEMORY_THRESHOLD = getMemoryFraction(0.05f);

    public static boolean hasEnoughMemory(long threshold, final String scene) {
        if (!AppContext.getInstance().isMemoryCheckEnabled())
            return true;

        final long maxMemory = Runtime.getRuntime().maxMemory();
        final long usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        // Headroom is the limit minus the bytes in use, e.g. max 512 MB with total 300 MB and free
        // 100 MB gives 200 MB used and 312 MB left.
        final long freeMemoryAfterStop = maxMemory - usedMemory;
        if (freeMemoryAfterStop >= threshold) {
            return true;
        } else {
            reportLowMemory(threshold, scene);
            return false;
        }
    }

    private static void reportLowMemory(final long threshold, final String scene) {
        // The report runs on a named task at priority 5, and any failure while building or sending
        // it is only logged.
        ThreadUtils.executeWithPriority(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                try {
                    JSONObject report = new JSONObject();
                    report.put(AppUtils.decodeBase64Utf8(""), scene);
                    report.put(AppUtils.decodeBase64Utf8(""), threshold);
                    CacheManager.getInstance().reportJson(AppUtils.decodeBase64Utf8(""), report);
                    Logger2.logInfo(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), report);
                } catch (Exception e) {
                    Logger2.logWarn(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
                }
            }
        }, 5);

    }

    public static long getMemoryFraction(float size) {
        return Double.valueOf(Runtime.getRuntime().maxMemory() * size).longValue();
    }

}
