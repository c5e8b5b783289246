/*
 * Stores and retrieves one string value under a fixed key, choosing the storage backend by process
 * mode. When the SDK runs in multi-process mode, values go through MultiProPrefs; otherwise they
 * go through a PrefsCache instance obtained from the application context. Every failure is
 * swallowed, so writes may silently not happen and reads fall back to the default.
 */
package com.bytedance.sdk.openadsdk.util;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProPrefs;
import app.util.AppUtils;

public class CacheStore {

    public static String getCachedValue() {
        // Passes null as the default, so callers get null when nothing is stored or the read
        // fails.
        return loadValue(AppUtils.decodeBase64Utf8(""), null);
    }

    public static void setCachedValue(String value) {
        saveValue(AppUtils.decodeBase64Utf8(""), value);
    }

    /**
     * An empty key makes the call a no-op; the value itself may be null and is passed on
     * unchanged.
     */
    private static void saveValue(String Key, String value) {
        if (TextUtils.isEmpty(Key)) {
            return;
        }

        try {
            if (MultiProProcess.isMultiProcess()) {
                MultiProPrefs.putString(Key, value);
            } else {
                PrefsCache.getInstance("", AppContext.getContext()).putString(Key, value);
            }
        } catch (Throwable ignore) {

        }

    }

    private static String loadValue(String Key, String defValue) {
        // An empty key returns an empty string, not defValue, unlike the failure path below.
        if (TextUtils.isEmpty(Key)) {
            return "";
        }
        try {
            if (MultiProProcess.isMultiProcess()) {
                return MultiProPrefs.getString(null, Key, defValue);
            } else {
                return PrefsCache.getInstance("", AppContext.getContext()).getString(Key, defValue);
            }

        } catch (Throwable ignore) {
        }
        return defValue;
    }
}
