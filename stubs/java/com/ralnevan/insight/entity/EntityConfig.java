// Stand-in for com.ralnevan.insight.entity.EntityConfig (crash SDK internal): the SDK's report settings and the
// helpers that attach thread and state data to a report. No settings come from the service, so the defaults hold:
// no extra thread or state data is known, and the callbacks are handed the report as it is.
package com.ralnevan.insight.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

public class EntityConfig {
    private static final EntityConfig INSTANCE = new EntityConfig();

    public static EntityConfig getInstance() {
        return INSTANCE;
    }

    // how many uploads a key may have before older ones are checked for expiry
    public static long getThreshold() {
        return 10L;
    }

    public static Object forKey(Object key) {
        return key;
    }

    public static JSONArray parseThreads(String stack) {
        return new JSONArray();
    }

    public static JSONArray build(Throwable throwable, Thread thread, File logDir) {
        return new JSONArray();
    }

    public static JSONObject build(Object target, Throwable throwable, StackTraceElement[] frames) {
        return new JSONObject();
    }

    public static File getStateFile(File reportDir) {
        return new File(reportDir, reportDir.getName() + ".state");
    }

    public static JSONArray filterByTime(long start, long end, JSONArray records) {
        return records != null ? records : new JSONArray();
    }

    public static void dispatch(JSONObject report, JSONArray threads, Callback callback) {
        callback.onResult(report);
    }

    public static void forEachState(JSONObject report, JSONArray states, Callback callback) {
        callback.onState(report);
    }

    // told the finished report (dispatch) or each report state (forEachState)
    public abstract static class Callback {
        public void onResult(JSONObject report) {
        }

        public void onState(JSONObject state) {
        }
    }
}
