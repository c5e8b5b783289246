// Stand-in for com.ralnevan.insight.runtime.RuntimeEnv (crash SDK internal).
package com.ralnevan.insight.runtime;

import org.json.JSONArray;

public class RuntimeEnv {

    public static boolean isEnabled() {
        return false;
    }

    public static Object getSessionId() {
        return null;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static Object getMode() {
        return null;
    }

    public static JSONArray getIgnoreRules() {
        return new JSONArray();
    }

    public static Object getVersion() {
        return null;
    }

    public static int check(String[] strings) {
        return 0;
    }

    public static void applyConfig(JSONArray jSONArray, boolean b) {
    }

    public static void restore(JSONArray jSONArray, boolean b) {
    }

    public static boolean isAvailable(Object o) {
        return false;
    }

    public static boolean isAvailableFor(Object o, String s) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isMultiProcess() {
        return false;
    }

    public static boolean isMainProcess() {
        return false;
    }

    public static boolean isNativeSupported() {
        return false;
    }
}
