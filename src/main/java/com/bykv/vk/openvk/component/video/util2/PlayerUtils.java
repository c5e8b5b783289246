/*
 * Provides small playback helpers. They turn a position into a clamped percentage, format
 * milliseconds as padded minutes and seconds around a fixed separator, and set a view's system UI
 * flags.
 */
package com.bykv.vk.openvk.component.video.util2;

import android.os.Build;
import android.view.View;

import app.util.AppUtils;

public class PlayerUtils {
    private static final int sdkInt = Build.VERSION.SDK_INT;
    /**
     * Always returns 0 to 100, truncating fractions. A non-positive total gives 0, and 30000 of
     * 120000 gives 25.
     */
    public static int progressPercent(long j, long j2) {
        return Math.min(Math.max(0, j2 > 0 ? (int) (((j * 1.0d) / j2) * 100.0d) : 0), 100);
    }

    public static String formatTime(long j) {
        StringBuilder sb = new StringBuilder();
        long j2 = j / 60000;
        // Minutes are not capped at 60, so 3723000 ms gives 62 minutes and 3 seconds.
        long j3 = ((j % 3600000) % 60000) / 1000;
        // Pads to two digits, and zero or negative values print as 00.
        if (j2 < 10) {
            sb.append(0);
            if (j2 <= 0) {
                sb.append(0);
            } else {
                sb.append(j2);
            }
        } else {
            sb.append(j2);
        }
        sb.append(AppUtils.decodeBase64Utf8(""));
        if (j3 < 10) {
            sb.append(0);
            if (j3 <= 0) {
                sb.append(0);
            } else {
                sb.append(j3);
            }
        } else {
            sb.append(j3);
        }
        return sb.toString();
    }

    public static void setImmersiveMode(View view, boolean z) {
        if (view == null) {
            return;
        }
        int i;
        if (z) {
            i = 0;
        } else {
            // Passing true clears every flag. Otherwise the flag set depends on the SDK level:
            // 3846 from 19, 5 from 16, and 1 below that.
            i = sdkInt >= 19 ? 3846 : sdkInt >= 16 ? 5 : 1;
        }
        view.setSystemUiVisibility(i);
    }
}
