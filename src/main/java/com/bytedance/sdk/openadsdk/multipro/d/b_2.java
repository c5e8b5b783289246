/*
 * Reads and writes local SharedPreferences and keeps an in-memory cache of values, keyed first by
 * file name and then by key. A null or empty file name is mapped to one constant name throughout,
 * so the preferences file and its cache entry line up. String reads consult the cache, load from
 * the file on a miss and cache what they find. Writes skip values equal to the cached one, apply
 * the rest asynchronously and update the cache, while clear and remove update both. The whole
 * cache sits behind a SoftReference, so it may be dropped under memory pressure and is rebuilt
 * lazily.
 */
package com.bytedance.sdk.openadsdk.multipro.d;

import static app.util.AppUtils.decodeBase64Utf8;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class b_2 {

    /**
     * Every access checks both the reference and its referent, since the garbage collector may
     * clear the map at any time.
     */
    private static SoftReference<ConcurrentHashMap<String, Map<String, Object>>> a;

    public static SharedPreferences a(Context context, String spName) {
        if (context == null) return null;
        return context.getSharedPreferences(a(spName), Context.MODE_PRIVATE);
    }

    /**
     * Returns null on any miss, which cannot be told apart from a cached null.
     */
    private static Object a(String dbName, String key) {
        if (a != null) {
            ConcurrentHashMap<String, Map<String, Object>> temp = a.get();
            if (temp != null) {
                Map<String, Object> cache = temp.get(a(dbName));
                if (cache != null) {
                    return cache.get(key);
                }
            }
        }
        return null;
    }

    /**
     * defValue names a type rather than a fallback: b(...) uses it to pick the typed getter. The
     * result is turned into text, so a cached Integer 5 gives "5" and a key that is not stored
     * gives "null".
     */
    public static String a(Context context, String dbName, String key, String defValue) {

        Object result = a(dbName, key);

        if (result != null) {
            return result + "";
        }

        Object obj = b(context, dbName, key, defValue);
        a(dbName, key, obj);

        return obj + "";
    }

    private static String a(String dbName) {
        return TextUtils.isEmpty(dbName) ? decodeBase64Utf8("") : dbName;
    }

    public static synchronized <T> void a(Context context, String dbName, String key, T value) {
        SharedPreferences sp = a(context, dbName);
        if (sp == null) return;

        // The comparison is made only against the cache, so once the cache has been cleared an
        // unchanged value is written again.
        if (value.equals(a(dbName, key))) { //如果现有值和需要put进去的值相等
            return;
        }

        SharedPreferences.Editor editor = sp.edit();
        // Written with apply, which returns before the disk write; the cache is updated right
        // after, so later cached reads see the new value.
        a(editor, key, value);
        editor.apply();
        a(dbName, key, value);
    }

    /**
     * 保存数据
     */
    private static <T> void a(SharedPreferences.Editor editor, String kvName, T value) {

        // Only one instanceof test can match. A value of any other type puts nothing, though apply
        // still runs and the cache still stores it.
        if (value instanceof Integer) {
            editor.putInt(kvName, (Integer) value);
        }

        //保存Long
        if (value instanceof Long) {
            editor.putLong(kvName, (Long) value);
        }

        //保存float
        if (value instanceof Float) {
            editor.putFloat(kvName, (Float) value);
        }

        //保存boolean
        if (value instanceof Boolean) {
            editor.putBoolean(kvName, (Boolean) value);
        }

        //保存String
        if (value instanceof String) {
            editor.putString(kvName, (String) value);
        }
    }

    private static void a(String dbName, String key, Object value) {
        // Recreates the root map when the reference is unset or cleared, and creates each file's
        // map on first use.
        if (a == null || a.get() == null) {
            ConcurrentHashMap<String, Map<String, Object>> map = new ConcurrentHashMap<>();
            a = new SoftReference<>(map);
        }
        final String name = a(dbName);
        ConcurrentHashMap<String, Map<String, Object>> root = a.get();
        if (root.get(name) == null) {
            root.put(name, new HashMap<String, Object>());
        }
        root.get(name).put(key, value);
    }

    public static boolean a(Context context, String dbName, String key) {
        SharedPreferences sp = a(context, dbName);
        return sp != null && sp.contains(key);
    }

    private static Object b(Context context, String dbName, String key, String defValue) {
        final String name = a(dbName);
        // Reads only keys the file contains; a missing key, or a type name matching no constant,
        // gives null. equalsIgnoreCase makes the type name case-insensitive.
        if (a(context, name, key)) {
            if (defValue.equalsIgnoreCase(decodeBase64Utf8(""))) {
                return a_2.a(context, name, key, null);
            } else if (defValue.equalsIgnoreCase(decodeBase64Utf8(""))) {
                return a_2.a(context, name, key, false);
            } else if (defValue.equalsIgnoreCase(decodeBase64Utf8(""))) {
                return a_2.a(context, name, key, 0);
            } else if (defValue.equalsIgnoreCase(decodeBase64Utf8(""))) {
                return a_2.a(context, name, key, 0L);
            } else if (defValue.equalsIgnoreCase(decodeBase64Utf8(""))) {
                return a_2.a(context, name, key, 0.0F);
            } else if (defValue.equalsIgnoreCase(decodeBase64Utf8(""))) {
                return a_2.a(context, name, key, null);
            }
        }
        return null;
    }

    /**
     * 清空数据
     */
    public static void b(Context context, String dbName) {
        // Clears the file and then the cached map for it, so stale values are not served from
        // memory.
        SharedPreferences preferences = a(context, dbName);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
        b(dbName);
    }

    /**
     * 移除某一个字段
     */
    public static void b(Context context, String dbName, String keyName) {
        try {
            SharedPreferences preferences = a(context, dbName);
            if (preferences == null) return;
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(keyName);
            editor.apply();
            if (a != null && a.get() != null) {
                String name = a(dbName);
                Map<String, Object> cached = a.get().get(name);
                // The cache is touched only when it exists; a missing or empty map for the file
                // needs no change.
                if (cached != null && cached.size() != 0) {
                    cached.remove(keyName);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Empties the file's cached map but keeps it registered under its name.
     */
    private static void b(String dbName) {
        if (a != null && a.get() != null) {
            Map<String, Object> map = a.get().get(a(dbName));
            if (map != null) {
                map.clear();
            }
        }
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> c(Context context, String dbName) {
        // Reads straight from the file, bypassing the cache.
        SharedPreferences preferences = a(context, dbName);
        return preferences.getAll();
    }
}
