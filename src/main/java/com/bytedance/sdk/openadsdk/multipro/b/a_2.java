/*
 * Holds four boolean flags and three long values with chainable setters, and converts them to and
 * from JSON with each field under its own key. The static reader uses optBoolean and optLong, so a
 * key missing from the input becomes false or 0 instead of an error.
 */
package com.bytedance.sdk.openadsdk.multipro.b;

import static app.util.AppUtils.decodeBase64Utf8;

import org.json.JSONObject;

public class a_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public long e;

    public long f;

    public long g;

    public boolean d;

    public a_2() {
    }

    public a_2 b(boolean loaded) {
        this.a = loaded;
        return this;
    }

    public a_2 c(boolean cached) {
        this.b = cached;
        return this;
    }


    public a_2 d(boolean valid) {
        this.c = valid;
        return this;
    }

    public a_2 a(long timestamp) {
        this.e = timestamp;
        return this;
    }

    public a_2 b(long lastUpdate) {
        this.f = lastUpdate;
        return this;
    }

    public a_2 c(long size) {
        this.g = size;
        return this;
    }

    public a_2 a(boolean expired) {
        this.d = expired;
        return this;
    }

    //序列与反序列化方法
    public JSONObject a() {
        JSONObject json = new JSONObject();
        // Any JSONException is swallowed and the object filled so far is returned.
        try {
            json.put(decodeBase64Utf8(""), a);
            json.put(decodeBase64Utf8(""), b);
            json.put(decodeBase64Utf8(""), c);
            json.put(decodeBase64Utf8(""), this.e);
            json.put(decodeBase64Utf8(""), f);
            json.put(decodeBase64Utf8(""), g);
            json.put(decodeBase64Utf8(""), d);
        } catch (Exception e) {
        }
        return json;
    }

    public static a_2 a(JSONObject json) {
        if (json == null) {
            return null;
        }
        a_2 stats = new a_2();
        // Overloads are picked by argument type: optBoolean feeds b(boolean), which sets field a,
        // while optLong a few lines down feeds b(long), which sets f.
        stats.b(json.optBoolean(decodeBase64Utf8("")));
        stats.c(json.optBoolean(decodeBase64Utf8("")));
        stats.d(json.optBoolean(decodeBase64Utf8("")));
        stats.a(json.optLong(decodeBase64Utf8("")));
        stats.b(json.optLong(decodeBase64Utf8("")));
        stats.c(json.optLong(decodeBase64Utf8("")));
        stats.a(json.optBoolean(decodeBase64Utf8("")));
        return stats;
    }

    /**
     * Lets another type expose its holder through g().
     */
    public interface a_3 {
        a_2 g();
    }
}
