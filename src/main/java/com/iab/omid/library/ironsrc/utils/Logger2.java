/*
 * Logging gates. logDebug acts only when debugging is enabled and the message is not empty. In
 * logError, && binds tighter than ||, so a non-null exception passes the check whatever the flag
 * and message are.
 */
package com.iab.omid.library.ironsrc.utils;

import android.text.TextUtils;

import app.util.AppUtils;

import com.iab.omid.library.ironsrc.OmidConfig;

public final class Logger2 {

    public static void logDebug(String str) {
        if (OmidConfig.debugEnabled && !TextUtils.isEmpty(str)) {
            AppUtils.decodeBase64Utf8("");
        }
    }

    public static void logError(String str, Exception exc) {
        if (OmidConfig.debugEnabled && !TextUtils.isEmpty(str) || exc != null) {
            AppUtils.decodeBase64Utf8("");
        }
    }
}
