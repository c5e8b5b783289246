/*
 * Caches one wrapper per name around a private SharedPreferences file, kept in a static map so the
 * same name always returns the same instance. Every read and write swallows any Throwable: getters
 * fall back to the given default and setters do nothing. Writes use apply(), so they reach disk
 * asynchronously.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class PrefsCache {
    /**
     * Null when built with a null context; that instance stays cached, so every later write is
     * dropped and every read returns the default, even if later callers pass a valid context.
     */
    private SharedPreferences _cache;

    private static Map<String, PrefsCache> instances = new HashMap<>();

    private PrefsCache(String name, Context context) {
        if (context != null) {
            _cache = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public static PrefsCache getInstance(String name, Context context) {
        // Null or empty names map to one fixed default name.
        if (TextUtils.isEmpty(name)) {
            name = AppUtils.decodeBase64Utf8("");
        }

        // The context only matters on the first call for a name; later calls return the cached
        // instance.
        PrefsCache cache = instances.get(name);
        if (cache == null) {
            cache = new PrefsCache(name, context);
            instances.put(name, cache);
        }
        return cache;
    }

    public void remove(String key) {
        try {
            _cache.edit().remove(key).apply();
        } catch (Throwable t) {
        }
    }

    public void putInt(String key, int value) {
        try {
            _cache.edit().putInt(key, value).apply();
        } catch (Throwable t) {
        }
    }

    public void putString(String key, String value) {
        try {
            _cache.edit().putString(key, value).apply();
        } catch (Throwable t) {
        }
    }

    public void putBoolean(String key, boolean value) {
        try {
            _cache.edit().putBoolean(key, value).apply();
        } catch (Throwable t) {
        }
    }

    /**
     * A value stored under this key with another type throws inside the try, so the default is
     * returned.
     */
    public int getInt(String key, int defValue) {
        try {
            return _cache.getInt(key, defValue);
        } catch (Throwable t) {
            return defValue;
        }
    }

    public String getString(String key, String defValue) {
        try {
            return _cache.getString(key, defValue);
        } catch (Throwable t) {
            return defValue;
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            return _cache.getBoolean(key, defValue);
        } catch (Throwable t) {
            return defValue;
        }
    }
}
