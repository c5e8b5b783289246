// Stand-in for Pangle SDK internal class SdkPrefs (core): the SDK's key-value store, kept in the app's shared preferences.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SdkPrefs {
    private static SdkPrefs instance;
    private final SharedPreferences prefs;

    private SdkPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SdkPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SdkPrefs(context);
        }
        return instance;
    }

    public static SdkPrefs get(Context context) {
        return getInstance(context);
    }

    public void putString(String string, String string2) {
        prefs.edit().putString(string, string2).apply();
    }

    public String getString(String string, String string2) {
        return prefs.getString(string, string2);
    }

    public int getInt(String string, int i) {
        return prefs.getInt(string, i);
    }

    public void putInt(String string, int i) {
        prefs.edit().putInt(string, i).apply();
    }

    public void putLong(String string, long l) {
        prefs.edit().putLong(string, l).apply();
    }

    public long getLong(String string, long l) {
        return prefs.getLong(string, l);
    }
}
