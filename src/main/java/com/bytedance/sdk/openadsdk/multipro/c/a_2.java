/*
 * Answers stats queries across processes through a URI-based provider interface, and offers static
 * helpers that ask those questions. The static a(key), c() and d() build a URI from f() plus
 * constants and pass it to the g_2 client from e(). They either turn the reply into a boolean by
 * comparing it with a constant or return it as is, and any failure yields false or null. On the
 * serving side, a(Uri) picks the stats type from the path and asks the core.d.a_2 singleton,
 * encoding boolean answers as constant strings. The query, insert, delete and update methods do
 * nothing.
 */
package com.bytedance.sdk.openadsdk.multipro.c;

import static app.util.AppUtils.decodeBase64Utf8;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.bytedance.sdk.component.cache2.g_2;
import com.bytedance.sdk.component.utils.l_2;
import com.bytedance.sdk.openadsdk.core.o_2;

public class a_2 implements com.bytedance.sdk.openadsdk.multipro.a_2 {
    public static boolean a(String key) {
        if (o_2.a() == null) {
            return false;
        }
        try {
            g_2 client = e();
            if (client != null) {
                // The key is concatenated straight into the URI text; a(Uri) reads it back with
                // getQueryParameter, so the constants before it must form the path and query name
                // that side expects.
                String result = client.a(Uri.parse(f() + decodeBase64Utf8("") + decodeBase64Utf8("") + key));
                // A null reply, any other reply, or a thrown Throwable all give false.
                return decodeBase64Utf8("").equals(result);
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean c() {
        if (o_2.a() == null) {
            return false;
        }
        try {
            g_2 client = e();
            if (client != null) {
                String result = client.a(Uri.parse(f() + decodeBase64Utf8("")));
                return decodeBase64Utf8("").equals(result);
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static String d() {
        if (o_2.a() == null) {
            return null;
        }
        try {
            g_2 client = e();
            if (client != null) {
                return client.a(Uri.parse(f() + decodeBase64Utf8("")));
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    private static g_2 e() {
        try {
            if (o_2.a() != null) {
                return com.bytedance.sdk.openadsdk.multipro.a.a_2.a(o_2.a());
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    private static String f() {
        return com.bytedance.sdk.openadsdk.multipro.d_2.b + decodeBase64Utf8("") + decodeBase64Utf8("") + decodeBase64Utf8("");
    }

    @Override
    public void b() {
    }

    @Override
    public Cursor a(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri a(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int a(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int a(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String a() {
        return decodeBase64Utf8("");
    }

    @Override
    public String a(Uri uri) {
        l_2.b(decodeBase64Utf8(""), decodeBase64Utf8("") + uri);

        // Index 2 is read directly, so the path must split into at least three elements.
        String[] parts = uri.getPath().split(decodeBase64Utf8(""));
        String statsType = parts[2];
        if (decodeBase64Utf8("").equals(statsType)) {
            String key = uri.getQueryParameter(decodeBase64Utf8(""));
            // These two constant replies are what the static helpers compare against to rebuild a
            // boolean.
            return com.bytedance.sdk.openadsdk.core.d.a_2.a().a(key)
                    ? decodeBase64Utf8("") : decodeBase64Utf8("");
        }

        if (decodeBase64Utf8("").equals(statsType)) {
            return com.bytedance.sdk.openadsdk.core.d.a_2.a().b()
                    ? decodeBase64Utf8("") : decodeBase64Utf8("");
        }

        if (decodeBase64Utf8("").equals(statsType)) {
           // The string is returned unchanged, null included, and reaches the caller of d() as is.
           return com.bytedance.sdk.openadsdk.core.d.a_2.a().c();
        }
        // An unrecognised stats type yields null.
        return null;
    }
}
