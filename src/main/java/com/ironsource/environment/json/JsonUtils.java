/*
 * Holds two JSON helpers. deepCopy snapshots a concurrent map and copies its JSONObject, JSONArray
 * and Map values one level deep. joinListValues turns List values in a JSONObject into joined
 * strings, changing the object in place.
 */
package com.ironsource.environment.json;

import android.text.TextUtils;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Only the top map and its direct container values are new objects; anything nested deeper is
     * shared with the source. For example, a JSONArray inside a JSONObject value is the same
     * instance in both maps. Any other value, such as a String or Integer, is copied by reference.
     */
    public static HashMap<String, Object> deepCopy(ConcurrentHashMap<String, Object> map) throws JSONException {
        HashMap<String, Object> newMap = new HashMap<>();

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value;

            if (entry.getValue() instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) entry.getValue();
                JSONObject jsonObjectCopy = new JSONObject();

                Iterator<String> keys = jsonObject.keys();
                String key;
                while (keys.hasNext()) {
                    key = keys.next();
                    // opt returns the stored value as is, including JSONObject.NULL, so null
                    // markers survive the copy.
                    Object val = jsonObject.opt(key);
                    jsonObjectCopy.put(key, val);
                }

                value = jsonObjectCopy;
            } else if (entry.getValue() instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) entry.getValue();
                JSONArray jsonArrayCopy = new JSONArray();
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object val = jsonArray.opt(i);
                    jsonArrayCopy.put(val);
                }
                value = jsonArrayCopy;
            } else if (entry.getValue() instanceof Map) {
                // A raw Map is used because value maps may have keys of any type; the copy is
                // always a HashMap, whatever the source Map type.
                Map map1 = (Map) entry.getValue();
                Map map1Copy = new HashMap<>();
                for (Object key : map1.keySet()) {
                    Object val = map1.get(key);
                    map1Copy.put(key, val);
                }
                value = map1Copy;
            } else {
                value = entry.getValue();
            }
            newMap.put(entry.getKey(), value);
        }

        return newMap;
    }

    /**
     * Returns the same object it was given, now changed, or null for null input.
     */
    public static JSONObject joinListValues(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.opt(key);
                // JSONArray does not implement List, so JSONArray values stay as they are; only
                // values stored as java.util.List are joined.
                if (value instanceof List) {
                    // put only replaces the value of a key that already exists, so the key set
                    // being iterated does not change. Elements are joined by their toString with
                    // the decoded delimiter: a list of 1 and 2 becomes "1", the delimiter, then
                    // "2".
                    jsonObject.put(key, TextUtils.join(AppUtils.decodeBase64Utf8("mw=="), (List<?>) value));
                }
            }
        }
        return jsonObject;
    }
}
