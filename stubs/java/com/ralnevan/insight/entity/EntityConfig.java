// Stand-in for com.ralnevan.insight.entity.EntityConfig (ironSource SDK internal).
package com.ralnevan.insight.entity;

import java.io.File;
import org.json.JSONArray;
import org.json.JSONObject;

public class EntityConfig {
    public static JSONArray parseThreads(String s) {
        return null;
    }
    public static JSONArray build(Throwable throwable, Thread thread, File file) {
        return null;
    }
    public static EntityConfig getInstance() {
        return null;
    }
    public static long getThreshold() {
        return 0L;
    }
    public static Object forKey(Object o) {
        return null;
    }
    public static File getStateFile(File file) {
        return null;
    }
    public static JSONObject build(Object o, Throwable throwable, StackTraceElement[] stackTraceElements) {
        return null;
    }
    public static Object dispatch(Object o, JSONArray jSONArray, Object o2) {
        return null;
    }
    public static Object forEachState(JSONObject jSONObject, JSONArray jSONArray, Object o) {
        return null;
    }

    public static class Callback {
    }
}
