/*
 * Each hook first reads the debug flag from AppContext2's config, so every call needs that config
 * to be reachable even when debug mode is off.
 */
package com.ralnevan.insight.util;

import java.util.Objects;

import app.util.AppUtils;
import com.ralnevan.insight.AppContext2;

/**
 * Debug logging hooks: in debug mode the message parts are built, but nothing is written out.
 */
public final class LogUtils {

    public static void logDebug(Object msg) {
        // The flag is checked before any string work, so with debug mode off msg's toString() is
        // never invoked.
        if (AppContext2.getConfig().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
            String.valueOf(msg);
        }
    }

    public static void logDebugTag(String tag) {
        if (AppContext2.getConfig().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
        }
    }

    public static void logDebugWith(String tag, Object msg) {
        if (AppContext2.getConfig().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
            // Objects.toString accepts a null msg and yields "null" instead of throwing.
            Objects.toString(msg);
        }
    }

    public static void logDebugWithError(String tag, Object msg, Throwable error) {
        if (AppContext2.getConfig().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
            Objects.toString(msg);
        }
    }

    public static void logDebugError(String tag, Throwable error) {
        if (AppContext2.getConfig().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }
    }

    public static void logDebugStack(Throwable error) {
        if (AppContext2.getConfig().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }
    }

    public static void logDebugValue(Object msg) {
        if (AppContext2.getConfig().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
            String.valueOf(msg);
        }
    }

    public static void logDebugThrowable(Throwable error) {
        if (AppContext2.getConfig().isDebugMode()) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        }
    }
}
