/*
 * A process-wide registry, created lazily by the synchronized a(), that maps ad view Ids to e_2
 * objects in a synchronized HashMap, plus static helpers that read values from JSON. a(String)
 * looks an Id up; a(JSONObject) extracts a string either directly or from a nested JSON string; b
 * reads a boolean that defaults to false; d and c parse a size into com.ironsource.sdk.a_2,
 * falling back to a default instance.
 */
package com.ironsource.sdk.webview2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按Id保存广告Web接口的单例
 */
public class d_2 {
    /**
     * Returned by a(JSONObject) when data is null or has neither key.
     */
    public static final String a = "";

    // 单例
    public static d_2 c;

    // 按Id保存的广告Web接口
    public Map<String, e_2> b;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized d_2 a() {
        if (null == c) {
            c = new d_2();
        }

        return c;
    }

    /**
     * An empty Id or an unknown Id gives null, and a null Id throws NullPointerException at
     * isEmpty. containsKey and get are separate calls, so a removal between them can still yield
     * null.
     */
    public final e_2 a(final String adViewId) {
        if (!adViewId.isEmpty() && b.containsKey(adViewId)) {
            return b.get(adViewId);
        } else {
            return null;
        }
    }

    public d_2() {
        b = Collections.synchronizedMap(new HashMap<String, e_2>());
    }

    /**
     * The first key wins. Under the second key the value must itself be a JSON string holding the
     * wanted key, otherwise JSONException reaches the caller.
     */
    public static String a(final JSONObject data) throws JSONException {
        if (null != data) {
            if (data.has(AppUtils.decodeBase64Utf8(
                    ""))) {
                return data.getString(AppUtils.decodeBase64Utf8(
                        ""));
            } else if (data.has(AppUtils.decodeBase64Utf8(
                    ""))) {
                return new JSONObject(data.getString(AppUtils.decodeBase64Utf8(
                        ""))).getString(
                        AppUtils.decodeBase64Utf8(
                                ""));
            } else {
                return a;
            }
        } else {
            return a;
        }
    }

    /**
     * A missing key, a value that is not boolean, or null data all end in the catch and give
     * false.
     */
    public static boolean b(final JSONObject data) {
        boolean result = false;

        try {
            result = data.getBoolean(AppUtils.decodeBase64Utf8(
                    ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Parses a nested JSON string and passes width before height to a_2. For example, width "320"
     * and height "50" give a_2(320, 50, offset). Any failure, including a value like "50.5" that
     * parseInt rejects, returns the default a_2().
     */
    public static com.ironsource.sdk.a_2 d(final JSONObject data) {
        try {
            JSONObject resizeData =
                    new JSONObject(data.getString(AppUtils.decodeBase64Utf8(
                            "")));

            String height = resizeData.get(AppUtils.decodeBase64Utf8(
                    "")).toString();
            String width = resizeData.get(AppUtils.decodeBase64Utf8(
                    "")).toString();
            String offset = resizeData.get(AppUtils.decodeBase64Utf8(
                    "")).toString();

            return new com.ironsource.sdk.a_2(Integer.parseInt(width),
                    Integer.parseInt(height), offset);
        } catch (Exception e) {
            return new com.ironsource.sdk.a_2();
        }
    }

    /**
     * Delegates to d, which already returns the default size on failure.
     */
    public com.ironsource.sdk.a_2 c(final JSONObject config) {
        com.ironsource.sdk.a_2 adSize = new com.ironsource.sdk.a_2();
        try {
            adSize = d(config);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return adSize;
    }
}
