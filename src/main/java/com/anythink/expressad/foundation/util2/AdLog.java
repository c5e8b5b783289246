/*
 * Holds static on/off switches for each log level and logging entry points. Each entry point tests
 * one switch and its input, then forms the prefixed tag with addPrefix but does not use the
 * result. The static initializer turns every switch off when ExpressConstants.debugEnabled is
 * false, so the public fields matter only in debug builds or when callers change them at runtime.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.anythink.expressad.ExpressConstants;

/**
 * Log manager class. Output is stripped: each method only checks its switch
 * and builds the prefixed tag.
 */
public final class AdLog {


    /**
     * TAG
     */
    private final static String TAG = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * define the switch of log
     */
    public static boolean verboseEnabled = true;
    public static boolean infoEnabled = true;
    public static boolean debugEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean toastEnabled = false;
    public static boolean traceEnabled = true;
    public static boolean printStackEnabled = false;

    static {
        // Runs once at class load, so values that callers assign to the switches afterwards are
        // kept.
        if (!ExpressConstants.debugEnabled) {
            verboseEnabled = false;
            infoEnabled = false;
            debugEnabled = false;
            warnEnabled = false;
            errorEnabled = false;
            toastEnabled = false;
            traceEnabled = false;
            printStackEnabled = false;
        }
    }

    private AdLog() {
    }

    /**
     * Add a prefix to the log
     *
     * @param log Log that will be added prefix
     */
    private static String addPrefix(String log) {
        // Null or empty input is returned as it is, so a string holding only the prefix is never
        // produced; otherwise TAG is placed in front.
        return !TextUtils.isEmpty(log) ? TAG + log : log;
    }

    /**
     * Add a show toast.
     *
     * @param context Context for toast
     * @param msg Message that will be showed as toast.
     */
    private static void showToast(final Context context, final String msg) {
        // Does nothing unless toastEnabled is set; that switch starts false and is also forced
        // false outside debug builds.
        if (toastEnabled) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    

    public static void logVerbose(String TAG, String msg) {
        // Continues only when infoEnabled is set and msg is non-empty; the tag, not the message,
        // is what reaches addPrefix.
        if (infoEnabled && !TextUtils.isEmpty(msg)) {
            addPrefix(TAG);
        }
    }


    public static void logVerboseWithError(String TAG, String msg, Throwable throwable) {
        if (infoEnabled && !TextUtils.isEmpty(msg)) {
            addPrefix(TAG);
        }
    }


    private static void logThrowable(String TAG, Throwable error) {
        // Needs warnEnabled and a non-null throwable; no message is consulted here.
        if (warnEnabled && error != null) {
            addPrefix(TAG);
        }
    }


    public static void logInfo(String TAG, String msg) {
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            addPrefix(TAG);
        }
    }


    public static void logInfoWithError(String TAG, String msg, Throwable throwable) {
        // A non-null but empty message passes this check, unlike the methods that test with
        // TextUtils.isEmpty.
        if (errorEnabled && msg != null) {
            addPrefix(TAG);
        }
    }


    public static void logDebug(String TAG, String msg) {
        if (warnEnabled && !TextUtils.isEmpty(msg)) {
            addPrefix(TAG);
        }
    }


    private static void logDebugWithError(String TAG, String msg, Throwable throwable) {
        if (verboseEnabled && !TextUtils.isEmpty(msg)) {
            addPrefix(TAG);
        }
    }


    public static void logWarn(String TAG, String msg) {
        if (errorEnabled && msg != null) {
            addPrefix(TAG);
        }
    }


    private static void logWarnWithError(String TAG, String msg, Throwable throwable) {
        if (debugEnabled && !TextUtils.isEmpty(msg)) {
            addPrefix(TAG);
        }
    }


    public static void logError(String TAG, String msg) {
        if (verboseEnabled && !TextUtils.isEmpty(msg)) {
            addPrefix(TAG);
        }
    }


    private static void logErrorWithError(String TAG, String msg, Throwable throwable) {
        if (warnEnabled && !TextUtils.isEmpty(msg)) {
            addPrefix(TAG);
        }
    }

    /**
     * Public three-argument overload that forwards to the private logErrorWithError, which is
     * gated by warnEnabled.
     */
    public static void logError(String TAG, String msg, Throwable throwable) {
        logErrorWithError(TAG, msg, throwable);
    }
}
