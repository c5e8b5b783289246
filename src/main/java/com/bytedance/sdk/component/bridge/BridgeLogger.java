/*
 * Holds a process-wide debug switch. Of all its methods, only throwIfDebug changes behaviour: in
 * debug mode it throws the given exception, and otherwise it returns quietly. The logging methods
 * have no visible effect.
 */
package com.bytedance.sdk.component.bridge;

import android.util.Log;

import app.util.AppUtils;

class BridgeLogger {

    /**
     * Static, so the most recent BridgeManager constructor sets it for every bridge in the
     * process.
     */
    private static boolean debugEnabled;

    public static void setDebug(boolean debug) {
        debugEnabled = debug;
    }

    public static void throwIfDebug(RuntimeException exception) {
        if (debugEnabled) {
            throw exception;
        }
    }

    public static void logDebug(String message) {
        if (debugEnabled) {
            AppUtils.decodeBase64Utf8("");
        }
    }

    public static void logInfo(String message) {
        if (debugEnabled) {
            AppUtils.decodeBase64Utf8("");
        }
    }

    public static void logWarning(String message, Throwable throwable) {
        if (debugEnabled) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            Log.getStackTraceString(throwable);
        }
    }

    public static void logError(String message, Throwable throwable) {

        if (debugEnabled) {
            AppUtils.decodeBase64Utf8("");

            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            Log.getStackTraceString(throwable);
        }


    }
}
