/*
 * Acts as a static logging gate. A global enabled flag and a numeric level decide whether each
 * debug, info or error call goes on to format its tag and message. enable and disable also reset
 * the level, to 3 and 7 respectively, so a setLevel call made before either of them is
 * overwritten. Debug calls pass at level 3 or below, info calls at 4 or below and error calls at 6
 * or below. When the shared tag is non-empty, withTag wraps it around the message.
 */
package com.bykv.vk.openvk.component.video.api.util;

import android.text.TextUtils;

import app.util.AppUtils;

public class Logger2 {
    private static boolean enabled = false;
    private static int level = 4;
    private static String tag = "";

    /**
     * Joins the arguments with a space after each one, putting a fixed decoded string in place of
     * null entries. Null or empty input gives an empty string.
     */
    private static String formatArgs(Object... objArr) {
        if (objArr == null || objArr.length == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Object obj : objArr) {
            String decodeBase64Utf8;
            if (obj != null) {
                decodeBase64Utf8 = obj.toString();
            } else {
                decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
            }
            stringBuilder.append(decodeBase64Utf8);
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void enable() {
        enabled = true;
        // Level 3 is low enough for the debug, info and error checks to all pass.
        setLevel(3);
    }

    public static void disable() {
        enabled = false;
        // Level 7 is above every threshold used in this class (3, 4 and 6).
        setLevel(7);
    }

    public static void setTag(String str) {
        tag = str;
    }

    public static void setLevel(int i) {
        level = i;
    }

    private static String withTag(String str) {
        if (TextUtils.isEmpty(tag)) {
            return str;
        }
        return formatArgs(new StringBuilder(AppUtils.decodeBase64Utf8("")).append(tag).append(AppUtils.decodeBase64Utf8("")).append(str).append(AppUtils.decodeBase64Utf8("")).toString());
    }

    public static void logDebug(String str, String str2) {
        if (enabled && str2 != null && level <= 3) {
            withTag(str);
        }
    }

    public static void logDebug(String str, String str2, Throwable th) {
        if (enabled && (str2 != null || th != null) && level <= 3) {
            withTag(str);
        }
    }

    public static void logDebug(String str, Object... objArr) {
        if (enabled && objArr != null && level <= 3) {
            withTag(str);
            formatArgs(objArr);
        }
    }

    /**
     * Forwards under a fixed decoded tag, so it goes through the same level check as the
     * two-argument logInfo.
     */
    public static void logInfo(String str) {
        if (enabled) {
            logInfo(AppUtils.decodeBase64Utf8(""), str);
        }
    }

    public static void logInfo(String str, String str2) {
        if (enabled && str2 != null && level <= 4) {
            withTag(str);
        }
    }

    public static void logInfo(String str, String str2, Throwable th) {
        if (enabled && (str2 != null || th != null) && level <= 4) {
            withTag(str);
        }
    }

    public static void logInfo(String str, Object... objArr) {
        if (enabled && objArr != null && level <= 4) {
            withTag(str);
            formatArgs(objArr);
        }
    }

    public static void logError(String str, String str2) {
        if (enabled && str2 != null && level <= 6) {
            withTag(str);
        }
    }

    public static void logError(String str, String str2, Throwable th) {
        if (enabled && (str2 != null || th != null) && level <= 6) {
            withTag(str);
        }
    }
}
