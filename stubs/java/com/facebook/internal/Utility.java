// Stand-in for com.facebook.internal.Utility (INSTANCE, jsonArrayToStringList, isDataProcessingRestricted; R8 names kept:
// h/E = JSON to map, i = JSON to string map, F = map to JSON, N = sha256 hex).
package com.facebook.internal;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Utility {
    public static final Utility INSTANCE = new Utility();

    public static ArrayList<String> jsonArrayToStringList(JSONArray array) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    public static HashMap<String, Object> h(JSONObject json) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        JSONArray names = json.names();
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                // The SDK version catches a JSONException for each key and skips that key, but
                // here one makes the whole call fail.
                String key = names.getString(i);
                Object value = json.get(key);
                map.put(key, value instanceof JSONObject ? h((JSONObject) value) : value);
            }
        }
        return map;
    }

    public static Map<String, String> i(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = json.optString(key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static String F(Map<String, String> map) {
        if (map.isEmpty()) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> e : map.entrySet()) {
                json.put(e.getKey(), e.getValue());
            }
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public static Map<String, String> E(String str) {
        if (str == null || str.length() == 0) {
            return new HashMap<>();
        }
        try {
            return i(new JSONObject(str));
        } catch (JSONException e) {
            return new HashMap<>();
        }
    }

    public static String N(String input) {
        if (input == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    // No data-processing options are set here.
    public static boolean isDataProcessingRestricted() {
        // The SDK reads the stored data-processing options and answers true when they include
        // limited data use, but this stub answers false whatever is stored.
        return false;
    }
}
