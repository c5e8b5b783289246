/*
 * Stores last-record timestamps in prefs, one per source key and one per source key plus candidate
 * placement id. It checks whether the current time still falls inside a configured window after
 * them. A null config counts as inside, a -1 window as outside. A timestamp in the future is
 * rewritten to now and reported as outside.
 */
package com.anythink.core.frequency;

import android.content.Context;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.PrefsWriter;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.config.PlacementConfig;

import app.util.AppUtils;

public final class SessionCapChecker {

    private static SessionCapChecker instance;

    /**
     * Key prefix used when isUnitInWindow builds its lookup key.
     */
    private final String prefix = AppUtils.decodeBase64Utf8("");

    public static SessionCapChecker getInstance() {
        if (instance == null) {
            instance = new SessionCapChecker();
        }
        return instance;
    }

    // 记录加载时间戳
    public static void recordTime(String sourceKey) {
        // Any exception, for example from fetching the context, is swallowed and leaves the old
        // timestamp in place.
        try {
            Context ctx = SdkConfig.getInstance().getContext();
            PrefsWriter.putLong(ctx,
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("") + sourceKey,
                    System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }

    /**
     * 判断距上次记录的时间是否仍在 placement 的时间窗口内。
     * @param sourceKey 来源标识
     * @param placement 布局配置
     */
    public static boolean isInWindow(String sourceKey, PlacementConfig placement) {
        if (placement == null) {
            return true;
        }
        if (placement.getTimeWindow() == -1) {
            return false;
        }
        Context ctx = SdkConfig.getInstance().getContext();
        // A key that was never written reads as 0. The elapsed time is then the full epoch time,
        // so the result is false for any realistic window.
        long recordedAt = PrefsWriter.getLong(ctx,
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("") + sourceKey,
                Long.valueOf(0));
        // A negative elapsed time means the stored time is ahead of the clock. It is overwritten
        // synchronously with now, and false is returned.
        if (System.currentTimeMillis() - recordedAt < 0) {
            recordTime(sourceKey);
            return false;
        }
        // For example, with a window of 60000, a record from 20 s ago gives true and one from 61 s
        // ago gives false.
        return System.currentTimeMillis() - recordedAt < placement.getTimeWindow();
    }

    // 异步记录候选单元的加载时间
    public final void recordAsync(final String sourceKey, final String candidateId) {
        // The write runs later on TaskExecutor, so an isUnitInWindow call made right after may
        // still read the previous value.
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public final void run() {
                try {
                    PrefsWriter.putLong(SdkConfig.getInstance().getContext(),
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8("") + sourceKey
                                    + AppUtils.decodeBase64Utf8("") + candidateId,
                            System.currentTimeMillis());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 判断距候选单元上次记录的时间是否仍在其时间窗口内。
     * @param sourceKey 来源标识
     * @param candidate 候选单元
     */
    public final boolean isUnitInWindow(String sourceKey, AdCandidate candidate) {
        if (candidate == null) {
            return true;
        }
        // A load time of -1 disables the per-candidate window.
        if (candidate.getLoadTime() == -1) {
            return false;
        }
        long recordedAt = PrefsWriter.getLong(SdkConfig.getInstance().getContext(),
                AppUtils.decodeBase64Utf8(""),
                new StringBuilder().append(prefix).append(sourceKey)
                        .append(AppUtils.decodeBase64Utf8(""))
                        .append(candidate.getPlacementId()).toString(),
                Long.valueOf(0));
        // A future timestamp is reset through recordAsync, so unlike isInWindow the fix lands
        // asynchronously. This call still returns false.
        if (System.currentTimeMillis() - recordedAt < 0) {
            recordAsync(sourceKey, candidate.getPlacementId());
            return false;
        }
        return System.currentTimeMillis() - recordedAt < candidate.getLoadTime();
    }
}
