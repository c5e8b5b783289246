/*
 * Holds four static count limits, each 10 by default, that the cache cleanup uses when it trims
 * its folders, and keeps the cache object that a() cleans. a(JSONObject) can replace the limits
 * from a config object, keeping 10 for missing keys and for negative values. b() through e()
 * return the fields a through d in turn, one step apart from their names.
 */
package com.bykv.vk.openvk.component.video.a;

import android.content.Context;
import android.os.Build;

import com.bykv.vk.openvk.component.video.api.a.b_2;
import com.bykv.vk.openvk.component.video.api.util.c_2;

import app.util.AppUtils;

import org.json.JSONObject;

public class a_2 {
    public static int a = 10;
    public static int b = 10;
    public static int c = 10;
    public static int d = 10;
    /**
     * Stays null until a(b_2) is called, and until then a() does nothing.
     */
    private static b_2 e;

    public static void a() {
        b_2 cache = a_2.e;
        if (cache != null) {
            cache.d();
        }
    }

    public static void a(Context context) {
        com.bykv.vk.openvk.component.video.api.f.a_2.a(context);
        // The extra setup runs only on versions below API 23, the same range where the cache
        // cleanup removes nothing.
        if (Build.VERSION.SDK_INT < 23) {
            com.bykv.vk.openvk.component.video.a.b.f.a_2.a();
        }
    }

    public static void a(b_2 cache) {
        a_2.e = cache;
    }

    /**
     * A null object leaves all four limits unchanged.
     */
    public static void a(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            a = json.optInt(AppUtils.decodeBase64Utf8(""), 10);
            b = json.optInt(AppUtils.decodeBase64Utf8(""), 10);
            c = json.optInt(AppUtils.decodeBase64Utf8(""), 10);
            d = json.optInt(AppUtils.decodeBase64Utf8(""), 10);
            // Negative values fall back to the default
            if (a < 0) {
                a = 10;
            }
            if (b < 0) {
                b = 10;
            }
            if (c < 0) {
                c = 10;
            }
            if (d < 0) {
                d = 10;
            }
            c_2.b(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), Integer.valueOf(a), AppUtils.decodeBase64Utf8(""), Integer.valueOf(b), AppUtils.decodeBase64Utf8(""), Integer.valueOf(c), AppUtils.decodeBase64Utf8(""), Integer.valueOf(d));
        } catch (Throwable t) {
            // On an error the message is logged, and limits already read before it keep their new
            // values.
            c_2.c(AppUtils.decodeBase64Utf8(""), t.getMessage());
        }
    }

    public static int b() {
        return a;
    }

    public static int c() {
        return b;
    }

    public static int d() {
        return c;
    }

    public static int e() {
        return d;
    }
}
