/*
 * Gives typed read, write and remove access to named SharedPreferences, either directly or through
 * a URI-based client. Each shared operation first checks a(), which needs both the context stored
 * by a(Context) and o_2.a(). When multipro.b_2.c() returns false it works on local preferences
 * through b_2, using the context from c(). Otherwise it sends a URI built from d(), constants, the
 * key and b(spName) to the g_2 client from b(). Values cross the client as strings or
 * ContentValues and are parsed back on reads. Errors are swallowed, so reads fall back to the
 * default and writes are dropped; writers lock the class.
 */
package com.bytedance.sdk.openadsdk.multipro.d;

import static app.util.AppUtils.decodeBase64Utf8;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache2.g_2;
import com.bytedance.sdk.component.utils.l_2;
import com.bytedance.sdk.openadsdk.core.o_2;

public class a_2 {
    /**
     * Set only by a(Context); a() treats null here as not ready, and c() falls back to o_2.a().
     */
    private static Context a;

    /**
     * A null or empty name adds nothing, so the URI then ends with the key; otherwise the helper's
     * result for the name is appended.
     */
    private static String b(String name) {
        return TextUtils.isEmpty(name) ? "" : androidx.activity.result.a_2.b("", new StringBuilder(), name);
    }

    /**
     * These Context overloads read a local preferences file directly and return the default when
     * no file can be resolved because context is null.
     */
    public static float a(Context context, String spName, String key, float defaultValue) {
        SharedPreferences sp = b_2.a(context, spName);
        if (sp == null) return defaultValue;
        return sp.getFloat(key, defaultValue);
    }

    public static int a(Context context, String spName, String key, int defaultValue) {
        SharedPreferences sp = b_2.a(context, spName);
        if (sp == null) return defaultValue;
        return sp.getInt(key, defaultValue);
    }

    public static int a(String spName, String key, int defaultValue) {
        if (!a()) return defaultValue;
        try {
            // When multipro.b_2.c() is false, the value is read from local preferences instead of
            // through the client.
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                return a(c(), spName, key, defaultValue);
            }
            g_2 client = b();
            if (null != client) {
                String result = client.a(Uri.parse(d() + decodeBase64Utf8("") + decodeBase64Utf8("")
                        + key + b(spName)));
                // A null reply, or one equal to this constant, counts as missing. For example "42"
                // returns 42, while "abc" throws NumberFormatException, which the catch below
                // turns into defaultValue.
                if (null != result && !result.equals(decodeBase64Utf8(""))) {
                    return Integer.parseInt(result);
                }
            }
        } catch (Throwable throwable) {
            // 忽略异常
        }
        return defaultValue;
    }

    public static long a(Context context, String spName, String key, long defaultValue) {
        SharedPreferences sp = b_2.a(context, spName);
        if (sp == null) return defaultValue;
        return sp.getLong(key, defaultValue);
    }

    public static long a(String spName, String key, long defaultValue) {
        if (!a()) return defaultValue;
        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                return a(c(), spName, key, defaultValue);
            }
            g_2 client = b();
            if (null != client) {
                String result = client.a(Uri.parse(
                        d() + decodeBase64Utf8("") + decodeBase64Utf8("") + key + b(spName)));
                if (null != result && !result.equals(decodeBase64Utf8(""))) {
                    // Parsed like the int case: "123" gives 123L, and a non-numeric reply ends in
                    // defaultValue.
                    return Long.parseLong(result);
                }
            }
        } catch (Throwable throwable) {
            // 忽略异常
        }
        return defaultValue;
    }

    public static String a(Context context, String spName, String key, String defaultValue) {
        SharedPreferences sp = b_2.a(context, spName);
        if (sp == null) return defaultValue;
        return sp.getString(key, defaultValue);
    }

    public static void a(Context context) {
        // Keeps the application context rather than the one passed in, so the static field holds
        // no shorter-lived context; null falls back to o_2.a().
        a = context == null ? o_2.a() : context.getApplicationContext();
    }

    /**
     * Clears the whole named file, either locally through b_2 or by sending the URI with null
     * selection arguments to the client's three-argument a(...).
     */
    public static void a(String spName) {
        if (!a()) return;
        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                b_2.b(c(), spName);
                return;
            }

            g_2 client = b();
            if (null != client) {
                client.a(Uri.parse(d() + decodeBase64Utf8("") + b(spName)), null, null);
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    /**
     * Writes under the default null name. Calling the other synchronized static method is fine
     * because both use the same reentrant class lock.
     */
    public synchronized static void a(String key, String value) {
        a(null, key, value);
    }

    /**
     * Writers pack the value into ContentValues under a constant column and send it with the
     * four-argument a(...). The local path goes through b_2, which skips a write equal to its
     * cached value.
     */
    public synchronized static void a(String spName, String key, Boolean value) {
        if (!a()) return;

        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                b_2.a(c(), spName, key, value);
                return;
            }

            g_2 client = b();
            if (null != client) {
                Uri uri = Uri.parse(d() + decodeBase64Utf8("") + decodeBase64Utf8("") + key + b(spName));
                ContentValues values = new ContentValues();
                values.put(decodeBase64Utf8(""), value);
                client.a(uri, values, null, null);
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    public synchronized static void a(String spName, String key, Float value) {
        if (!a()) return;

        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                b_2.a(c(), spName, key, value);
                return;
            }

            g_2 client = b();
            if (null != client) {
                Uri uri = Uri.parse(d() + decodeBase64Utf8("") + decodeBase64Utf8("") + key + b(spName));
                ContentValues values = new ContentValues();
                values.put(decodeBase64Utf8(""), value);
                client.a(uri, values, null, null);
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    public synchronized static void a(String spName, String key, Integer value) {
        if (!a()) return;

        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                b_2.a(c(), spName, key, value);
                return;
            }

            g_2 client = b();
            if (null != client) {
                Uri uri = Uri.parse(d() + decodeBase64Utf8("") + decodeBase64Utf8("") + key + b(spName));
                ContentValues values = new ContentValues();
                values.put(decodeBase64Utf8(""), value);
                client.a(uri, values, null, null);
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    public synchronized static void a(String spName, String key, Long value) {
        if (!a()) return;

        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                b_2.a(c(), spName, key, value);
                return;
            }

            g_2 client = b();
            if (null != client) {
                Uri uri = Uri.parse(d() + decodeBase64Utf8("") + decodeBase64Utf8("") + key + b(spName));
                ContentValues values = new ContentValues();
                values.put(decodeBase64Utf8(""), value);
                client.a(uri, values, null, null);
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    public synchronized static void a(String spName, String key, String value) {
        if (!a()) return;

        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                // The cast to Object selects the generic writer in b_2. With a plain String
                // argument the more specific String overload, which reads a value, would be chosen
                // instead.
                b_2.a(c(), spName, key, (Object) value);
                return;
            }

            g_2 client = b();
            if (null != client) {
                Uri uri = Uri.parse(d() + decodeBase64Utf8("") + decodeBase64Utf8("") + key + b(spName));
                ContentValues values = new ContentValues();
                values.put(decodeBase64Utf8(""), value);
                client.a(uri, values, null, null);
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    /**
     * Logs and returns false when either the stored context or o_2.a() is null, turning every
     * shared operation into a no-op that returns its default.
     */
    public static boolean a() {
        if (a == null || o_2.a() == null) {
            l_2.d(decodeBase64Utf8(""));
            return false;
        }
        return true;
    }

    public static boolean a(Context context, String spName, String key, boolean defaultValue) {
        SharedPreferences sp = b_2.a(context, spName);
        if (sp == null) return defaultValue;
        return sp.getBoolean(key, defaultValue);
    }

    public static boolean a(String spName, String key, boolean defaultValue) {
        if (!a()) return defaultValue;
        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                return a(c(), spName, key, defaultValue);
            }
            g_2 client = b();
            if (null != client) {
                String result = client.a(Uri.parse(d() + decodeBase64Utf8("") + decodeBase64Utf8("")
                        + key + b(spName)));
                if (null != result && !result.equals(decodeBase64Utf8(""))) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so a
                    // reply like "yes" yields false rather than defaultValue.
                    return Boolean.parseBoolean(result);
                }
            }
        } catch (Throwable throwable) {
            // 忽略异常
        }
        return defaultValue;
    }

    /**
     * Returns null when a() fails or the lookup throws, which callers treat as no client and
     * answer with the default.
     */
    private static g_2 b() {
        try {
            if (a()) {
                return com.bytedance.sdk.openadsdk.multipro.a.a_2.a(o_2.a());
            }
        } catch (Throwable throwable) {

        }
        return null;
    }

    public static String b(String spName, String key, String defaultValue) {
        if (!a()) return defaultValue;
        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                return a(c(), spName, key, defaultValue);
            }
            g_2 client = b();
            if (null != client) {
                String result = client.a(Uri.parse(
                        d() + decodeBase64Utf8("") + decodeBase64Utf8("") + key + b(spName)));
                if (null != result && !result.equals(decodeBase64Utf8(""))) {
                    return result;
                }
            }
        } catch (Throwable throwable) {
            // 忽略异常
        }
        return defaultValue;
    }

    /**
     * Removes one key, either locally or by sending the URI with that key to the client's
     * three-argument a(...).
     */
    public static void b(String spName, String key) {
        if (!a()) return;

        try {
            if (!com.bytedance.sdk.openadsdk.multipro.b_2.c()) {
                b_2.b(c(), spName, key);
                return;
            }

            g_2 client = b();
            if (null != client) {
                client.a(Uri.parse(d() + decodeBase64Utf8("") + decodeBase64Utf8("") + key + b(spName)),
                        null, null);
            }
        } catch (Throwable throwable) {
            //ignore
        }
    }

    private static Context c() {
        return a == null ? o_2.a() : a;
    }

    /**
     * Base of every client URI, shared by all reads, writes and removals.
     */
    private static String d() {
        return com.bytedance.sdk.openadsdk.multipro.d_2.b + decodeBase64Utf8("") + decodeBase64Utf8("") + decodeBase64Utf8("");
    }
}
