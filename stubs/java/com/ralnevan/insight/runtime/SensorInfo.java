// Stand-in for com.ralnevan.insight.runtime.SensorInfo (crash SDK internal).
package com.ralnevan.insight.runtime;

import org.json.JSONArray;

public class SensorInfo {
    private static final SensorInfo INSTANCE = new SensorInfo();

    public static SensorInfo getInstance() {
        return INSTANCE;
    }

    public String getString(Object o) {
        return "";
    }

    public void putString(String s) {
    }

    public JSONArray getRecords(Object o) {
        return new JSONArray();
    }
}
