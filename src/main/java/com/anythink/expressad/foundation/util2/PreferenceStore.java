/*
 * Stores and reads typed values in two private SharedPreferences files: a general one named by
 * PREF_FILE and a cache one named by CACHE_PREF_NAME. Writers and readers choose the typed put or
 * get call by comparing the value's simple class name against five names, with branches casting to
 * String, Integer, Boolean, Float and Long. The default value passed to a reader fixes the type
 * read back. Cache helpers either take a context or use the one held by AppContext.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.anythink.expressad.foundation.manager.AppContext;

/**
 * The type Preference store.
 */
public final class PreferenceStore {
    /**
     * Name of the general file used by putPref, getPref, removePref and removePrefs.
     */
    private static final String PREF_FILE = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * The constant SHARED_PREF_NAME.
     */
    public static final String SHARED_PREF_NAME = app.util.AppUtils.decodeBase64Utf8("");
    /**
     * The constant CACHE_PREF_NAME.
     */
    public static final String CACHE_PREF_NAME = app.util.AppUtils.decodeBase64Utf8("");


    /**
     * Uses commit, so the file is cleared on disk before this returns; the boolean result is
     * ignored. If AppContext holds no context, this throws NullPointerException.
     */
    private static void clearCachePrefs() {
        SharedPreferences.Editor editor = AppContext.getInstance().getContext().getApplicationContext()
                .getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }


    /**
     * Queues the removal with apply, which writes to disk asynchronously, though later reads in
     * this process already see the change.
     */
    private static void removePref(Context context, String key) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * The class name is read before the context check, so a null value throws NullPointerException
     * even when the context is null. A value of any type other than the five writes nothing,
     * though apply still runs.
     */
    public static void putPref(Context paramContext, String paramString, Object paramObject) {
        String typeName = paramObject.getClass().getSimpleName();
        if (paramContext == null) {
            return;
        }
        SharedPreferences.Editor editor = paramContext.getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putString(paramString, (String) paramObject);
        } else if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putInt(paramString, (Integer) paramObject);
        } else if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putBoolean(paramString, (Boolean) paramObject);
        } else if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putFloat(paramString, (Float) paramObject);
        } else if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putLong(paramString, (Long) paramObject);
        }
        editor.apply();
    }


    /**
     * Removes every listed key in a single edit. With no keys, apply leaves the file unchanged.
     */
    private static void removePrefs(Context context, String... keys) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Cache counterpart of removePref, using the context held by AppContext.
     */
    private static void removeCachePref(String key) {
        SharedPreferences.Editor editor = AppContext.getInstance().getContext().getApplicationContext()
                .getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * A null context returns the default untouched. If the stored value has a different type from
     * the default, the SharedPreferences getter throws ClassCastException, which is not caught
     * here. A default of a type outside the five branches is returned as is.
     */
    public static Object getPref(Context paramContext, String paramString, Object paramObject) {
        if (paramContext == null) {
            return paramObject;
        }
        String typeName = paramObject != null ? paramObject.getClass().getSimpleName() : "";
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getString(paramString, (String) paramObject);
        }
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getInt(paramString, (Integer) paramObject);
        }
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getBoolean(paramString, (Boolean) paramObject);
        }
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getFloat(paramString, (Float) paramObject);
        }
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getLong(paramString, (Long) paramObject);
        }
        return paramObject;
    }

    /**
     * Uses the same dispatch as putPref, but writes to the cache file and has no context check, so
     * a null context or a null value throws NullPointerException.
     */
    private static void putCachePref(Context paramContext, String paramString, Object paramObject) {
        String typeName = paramObject.getClass().getSimpleName();
        SharedPreferences.Editor editor = paramContext.getApplicationContext().getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE).edit();
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putString(paramString, (String) paramObject);
        } else if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putInt(paramString, (Integer) paramObject);
        } else if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putBoolean(paramString, (Boolean) paramObject);
        } else if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putFloat(paramString, (Float) paramObject);
        } else if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            editor.putLong(paramString, (Long) paramObject);
        }
        editor.apply();
    }


    /**
     * Reads from the cache file with the same type dispatch as getPref, but without getPref's
     * null-context guard.
     */
    private static Object getCachePref(Context paramContext, String paramString, Object paramObject) {
        String typeName = paramObject != null ? paramObject.getClass().getSimpleName() : "";
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences(CACHE_PREF_NAME, Context.MODE_PRIVATE);
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getString(paramString, (String) paramObject);
        }
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getInt(paramString, (Integer) paramObject);
        }
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getBoolean(paramString, (Boolean) paramObject);
        }
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getFloat(paramString, (Float) paramObject);
        }
        if (app.util.AppUtils.decodeBase64Utf8("").equals(typeName)) {
            return sharedPreferences.getLong(paramString, (Long) paramObject);
        }
        return paramObject;
    }

    /**
     * Delegates to getPref, so it reads the general file, not the cache.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        return getPref(context, key, defaultValue);
    }
}
