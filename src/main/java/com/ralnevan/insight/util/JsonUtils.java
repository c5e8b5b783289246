/*
 * Reads nested values out of org.json objects by key path, and adds small conversions and
 * emptiness checks. The opt*Path readers share optJSONObjectPath, which walks every key except the
 * last as a nested object. The caller then reads the last key from the object reached and logs the
 * result through LogUtils. A missing or non-object step yields null, so the readers return null or
 * the default instead of throwing.
 */
package com.ralnevan.insight.util;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;

public final class JsonUtils {
    /**
     * path needs at least one key, since the last one is read with path[path.length - 1]; e.g.
     * optIntPath(json, 0, "a", "b") returns json.a.b as an int, or 0 if a is missing or b is not
     * convertible.
     */
    public static int optIntPath(JSONObject json, int defaultVal, String... path) {
        if ((json = optJSONObjectPath(json, path)) == null) {
            return defaultVal;
        }

        int val = json.optInt(path[path.length - 1], defaultVal);
        LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("") + path[path.length - 1] + AppUtils.decodeBase64Utf8("") + val);

        return val;

    }

    public static JSONArray trimJsonArray(int headCount, int tailCount, JSONArray jsonArray) {
        //没有超出限制，直接返回全部内容
        if (jsonArray.length() <= headCount + tailCount) {
            // Returns the input instance itself, so later edits to the result also change the
            // caller's array.
            return jsonArray;
        }

        JSONArray result = new JSONArray();

        //头部
        for (int i = 0; i < headCount; i++) {
            result.put(jsonArray.opt(i));
        }

        //尾部
        for (int i = headCount; i < headCount + tailCount; i++) {
            // Tail items are taken from the end; e.g. length 10, head 2, tail 3: i runs 2..4 and
            // reads index 10-(5-i), that is 7, 8, 9.
            result.put(jsonArray.opt(jsonArray.length() - (headCount + tailCount - i)));
        }

        return result;
    }

    public static JSONArray optJSONArrayPath(JSONObject json, String... path) {
        if ((json = optJSONObjectPath(json, path)) == null) {
            return null;
        }

        JSONArray array = json.optJSONArray(path[path.length - 1]);
        LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("") + path[path.length - 1] + AppUtils.decodeBase64Utf8("") + array);

        return array;
    }

    public static JSONArray toJsonArray(String[] strArray) {
        if (strArray == null) {
            return null;
        }

        JSONArray array = new JSONArray();
        for (String s : strArray) {
            array.put(s);
        }

        return array;
    }


    public static boolean isEmptyArray(JSONArray a) {
        return a == null || a.length() == 0;
    }

    public static boolean isEmptyObject(JSONObject o) {
        return o == null || o.length() == 0;
    }

    public static boolean isEmptyField(JSONObject o, String filed) {
        // Also true when the field is absent or holds a non-array value, since optJSONArray
        // returns null then.
        return isEmptyObject(o) || isEmptyArray(o.optJSONArray(filed));
    }

    /**
     * A shallow copy: nested JSONObject and JSONArray values go into the map as the same
     * instances, and null input gives an empty map.
     */
    public static HashMap<String, Object> toMap(JSONObject data) {
        HashMap<String, Object> map = new HashMap<>();
        if (data == null) {
            return map;
        }
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = data.opt(key);
            map.put(key, value);
        }
        return map;
    }

    public static String optStringPath(JSONObject json, String... path) {
        if ((json = optJSONObjectPath(json, path)) == null) {
            return null;
        }

        // optString returns an empty string for a missing last key, so a null result here only
        // means an earlier step of the path failed.
        String val = json.optString(path[path.length - 1]);
        LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("") + path[path.length - 1] + AppUtils.decodeBase64Utf8("") + val);

        return val;
    }

    public static JSONObject optJSONObjectPath(JSONObject o, String... path) {
        // The loop stops before the last key; a null starting object skips it and is logged below
        // with a fresh RuntimeException to capture the call stack.
        for (int i = 0; o != null && i < path.length - 1; i++) {
            JSONObject target = o.optJSONObject(path[i]);
            if (target == null) {
                LogUtils.logDebugWith(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + path[i]);
                return null;
            }

            o = target;
        }

        if (o == null) {
            LogUtils.logDebugWithError(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), new RuntimeException());
            return null;
        }
        return o;
    }

    /**
     * Adds only the keys that source lacks, so existing values win; an exception from put stops
     * the loop part-way and keeps the keys merged so far; both arguments must be non-null, because
     * keys() is called outside the try.
     */
    public static void mergeMissing(JSONObject source, JSONObject mergeFrom) {
        Iterator<String> keys = mergeFrom.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                if (!source.has(key)) {
                    source.put(key, mergeFrom.opt(key));
                }
            }
        } catch (Throwable ignore) {
        }
    }

    public static boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }
}
