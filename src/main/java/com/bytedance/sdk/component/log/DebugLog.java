/*
 * Gates log output behind a static enabled flag and a level, and writes through Logger2.error.
 * With the starting values (disabled, level 4) nothing is written.
 */
package com.bytedance.sdk.component.log;

import com.bytedance.sdk.component.utils.Logger2;

public class DebugLog {
    private static boolean enabled = false;
    private static int level = 4;

    public static void log(String msg) {
        logVerbose(app.util.AppUtils.decodeBase64Utf8(""), msg);
    }

    public static void logVerbose(String tag, String msg) {

        if (!enabled) {
            return;
        }
        if (msg == null) {
            return;
        }

        // Verbose output needs level 2 or lower and debug output level 4 or lower, so at level 4
        // only logDebug can write.
        if (level <= 2) {
            Logger2.error(tag);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logDebug(String tag, String msg) {
        if (!isEnabled()) {
            return;
        }
        if (msg == null) {
            return;
        }
        if (level <= 4) {
            Logger2.error(tag);
        }

    }
}
