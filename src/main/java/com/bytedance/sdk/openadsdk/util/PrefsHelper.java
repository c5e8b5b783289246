/*
 * Persists a timestamp and two string values in one named preferences file, using MultiProPrefs in
 * multi-process mode and the app's private SharedPreferences otherwise. saveStringValues writes
 * all three entries together with the current wall-clock time; separate getters read individual
 * entries back, and clearPrefs wipes the whole file. When no application context exists, getPrefs
 * returns null and the getters fall back to null or 0. All exceptions are swallowed, so a storage
 * failure looks the same as an absent value.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProPrefs;
import app.util.AppUtils;

public class PrefsHelper {

    /**
     * Returns null instead of throwing when the context is missing or the lookup fails; every
     * caller checks for null.
     */
    private static SharedPreferences getPrefs(String name) {
        try {
            Context appContext = getAppContext();
            if (appContext != null) {
                return appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * Reads one string entry from the shared file, returning null if it was never saved or the
     * read failed.
     */
    public static String getStringValue() {
        String text = null;
        try {
            if (MultiProProcess.isMultiProcess()) {
                text =  MultiProPrefs.getString(getPrefsName(), AppUtils.decodeBase64Utf8(""), null);
            } else {
                SharedPreferences rl = getPrefs(getPrefsName());
                if (rl != null) {
                    text = rl.getString(AppUtils.decodeBase64Utf8(""), null);
                }
            }
        } catch (Throwable e) {

        }
        return text;
    }

    /**
     * Records System.currentTimeMillis alongside the two strings so getLongValue can report when
     * they were last saved.
     */
    public static void saveStringValues(String text, String token) {
        try {
            if (MultiProProcess.isMultiProcess()) {
                MultiProPrefs.putLong(getPrefsName(), AppUtils.decodeBase64Utf8(""), System.currentTimeMillis());
                MultiProPrefs.putString(getPrefsName(), AppUtils.decodeBase64Utf8(""), text);
                MultiProPrefs.putString(getPrefsName(), AppUtils.decodeBase64Utf8(""), token);
            } else {
                SharedPreferences rl = getPrefs(getPrefsName());
                if (rl != null) {
                    // The three puts share one editor and one apply, so they are committed
                    // together; apply writes to disk asynchronously and reports no failure.
                    rl.edit().putLong(AppUtils.decodeBase64Utf8(""), System.currentTimeMillis())
                            .putString(AppUtils.decodeBase64Utf8(""), text).putString(AppUtils.decodeBase64Utf8(""), token)
                            .apply();
                }
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Reads a different string entry from the same file, with the same null fallback as
     * getStringValue.
     */
    public static String getSecondaryStringValue() {
        String text = null;
        try {
            if (MultiProProcess.isMultiProcess()) {
                text =  MultiProPrefs.getString(getPrefsName(), AppUtils.decodeBase64Utf8(""), null);
            } else {
                SharedPreferences rl = getPrefs(getPrefsName());
                if (rl != null) {
                    text = rl.getString(AppUtils.decodeBase64Utf8(""), null);
                }
            }
        } catch (Throwable e) {

        }
        return text;
    }

    /**
     * Returns the stored timestamp in milliseconds, or 0 when nothing was saved, which callers can
     * treat as never saved.
     */
    public static long getLongValue() {
        long time = 0L;
        try {
            if (MultiProProcess.isMultiProcess()) {
                time = MultiProPrefs.getLong(getPrefsName(), AppUtils.decodeBase64Utf8(""), 0L);
            } else {
                SharedPreferences rl = getPrefs(getPrefsName());
                if (rl != null) {
                    time = rl.getLong(AppUtils.decodeBase64Utf8(""), 0L);
                }
            }
        } catch (Throwable e) {

        }
        return time;
    }

    /**
     * Removes every entry in the file, not only the three written by saveStringValues.
     */
    public static void clearPrefs() {
        try {
            if (MultiProProcess.isMultiProcess()) {
                MultiProPrefs.remove(getPrefsName());
            } else {
                SharedPreferences rl = getPrefs(getPrefsName());
                if (rl != null) {
                    rl.edit().clear().apply();
                }
            }
        } catch (Throwable e) {

        }
    }

    private static Context getAppContext() {
        return AppContext.getContext();
    }

    private static String getPrefsName() {
        return AppUtils.decodeBase64Utf8("");
    }
}
