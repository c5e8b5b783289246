/*
 * Holds string fields that a(String) fills from a JSON string and a() writes back to a new
 * JSONObject, each key coming from AppUtils.decode. Parsing and writing cover the same 25 fields
 * in the same order, a through x and then C and D. Fields c, y, z, A and B take part in neither. A
 * and B get values only through the public two-argument constructor, while a(String) builds
 * through the private one, so parsed instances leave those two null. Errors in either direction
 * are printed, and the partly built result is still returned.
 */
package com.anythink.core.common.e;

import android.text.TextUtils;

import app.util.AppUtils;

import org.json.JSONObject;

public final class h_2 extends q_2 {

    /**
     * Every field starts null; a(String) assigns one only when its key is present in the input.
     */
    public String a;
    public String b;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public String r;
    public String s;
    public String t;
    public String u;
    public String v;
    public String w;
    public String x;
    public String C;
    public String D;

    /**
     * These five are outside the JSON mapping; only A and B are ever assigned, by the public
     * constructor.
     */
    public String c;
    public String y;
    public String z;
    public String A;
    public String B;

    /**
     * Used by a(String), so parsed instances carry no A or B.
     */
    private h_2() {
    }


    /**
     * Every JSON-mapped field stays null, so a() on such an instance yields an empty object,
     * because put drops null values.
     */
    public h_2(String requestToken, String sessionToken) {
        this.A = requestToken;
        this.B = sessionToken;
    }


    /**
     * Null or empty input skips parsing and returns an instance with all fields null; the result
     * is never null.
     */
    public static h_2 a(String jsonString) {
        h_2 adSourceDetail = new h_2();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // The has() check leaves a field null when its key is absent, so the fallback
                // passed to optString does not replace missing keys.
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.a = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.b = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.d = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.e = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.f = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.g = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.h = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.i = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.j = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.k = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.l = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.m = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.n = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.o = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.p = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.q = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.r = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.s = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.t = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.u = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.v = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.w = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.x = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.C = jsonObject.optString(AppUtils.decode(""), "");
                }
                if (jsonObject.has(AppUtils.decode(""))) {
                    adSourceDetail.D = jsonObject.optString(AppUtils.decode(""), "");
                }
            } catch (Throwable e) {
                // Catching Throwable keeps any parse failure inside the method; fields assigned
                // before the failure keep their values, and the instance is still returned.
                e.printStackTrace();
            }

        }

        return adSourceDetail;
    }

    @Override
    public final JSONObject a() {
        // Null fields are left out rather than written, because JSONObject.put removes the key
        // when the value is null.
        JSONObject jsonObject = new JSONObject();
        try {
            // The first put that throws ends the sequence, so the later fields are missing from
            // the returned object.
            jsonObject.put(AppUtils.decode(""), a);
            jsonObject.put(AppUtils.decode(""), b);
            jsonObject.put(AppUtils.decode(""), d);
            jsonObject.put(AppUtils.decode(""), e);
            jsonObject.put(AppUtils.decode(""), f);
            jsonObject.put(AppUtils.decode(""), g);
            jsonObject.put(AppUtils.decode(""), h);
            jsonObject.put(AppUtils.decode(""), i);
            jsonObject.put(AppUtils.decode(""), j);
            jsonObject.put(AppUtils.decode(""), k);
            jsonObject.put(AppUtils.decode(""), l);
            jsonObject.put(AppUtils.decode(""), m);
            jsonObject.put(AppUtils.decode(""), n);
            jsonObject.put(AppUtils.decode(""), o);
            jsonObject.put(AppUtils.decode(""), p);
            jsonObject.put(AppUtils.decode(""), q);
            jsonObject.put(AppUtils.decode(""), r);
            jsonObject.put(AppUtils.decode(""), s);
            jsonObject.put(AppUtils.decode(""), t);
            jsonObject.put(AppUtils.decode(""), u);
            jsonObject.put(AppUtils.decode(""), v);
            jsonObject.put(AppUtils.decode(""), w);
            jsonObject.put(AppUtils.decode(""), x);
            jsonObject.put(AppUtils.decode(""), C);
            jsonObject.put(AppUtils.decode(""), D);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
