// Stand-in for com.ralnevan.insight.util.RuntimeInfo (crash SDK internal).
package com.ralnevan.insight.util;

import org.json.JSONObject;

public class RuntimeInfo {

    public static int getFlag(int i) {
        return 0;
    }

    public static boolean isFlagSet(int i) {
        return false;
    }

    public static void addRuntimeInfo(JSONObject jSONObject) {
    }

    public static void attach(JSONObject jSONObject) {
    }
}
