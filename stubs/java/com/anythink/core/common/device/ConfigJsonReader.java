// Stand-in for com.anythink.core.common.device.ConfigJsonReader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device;

import android.app.Activity;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class ConfigJsonReader {
    public static boolean checkPermission(Context context, String s) {
        return false;
    }

    public static int dip2px(Activity activity, float f) {
        return 0;
    }

    public static int dipToPx(Context context, float f) {
        return 0;
    }

    public static int dpToPx(Context context, float f) {
        return 0;
    }

    public static Object formatStackTrace(StackTraceElement[] stackTraceElements) {
        return null;
    }

    public static int getResId(Activity activity, String s, String s2) {
        return 0;
    }

    public static int getResourceId(Context context, String s, String s2) {
        return 0;
    }

    public static boolean hasPermission(String s, Context context) {
        return false;
    }

    public static boolean isAvailable(Context context, String s) {
        return false;
    }

    public static boolean isInvalidPlacement(String s) {
        return false;
    }

    public static boolean isValid(String s) {
        return false;
    }

    public static Map parseToMap(Object o) {
        return new HashMap<>();
    }

    public static String readString(Context context, String s, String s2) {
        return null;
    }

    // the keys and values of a JSON object; empty when the text is blank or not JSON
    public static Map<String, Object> readMap(String json) {
        Map<String, Object> map = new HashMap<>();
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.opt(key));
            }
        } catch (Exception e) {
        }
        return map;
    }
}
