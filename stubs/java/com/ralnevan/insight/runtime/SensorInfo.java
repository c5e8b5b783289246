// Stand-in for com.ralnevan.insight.runtime.SensorInfo (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class SensorInfo {
    public static SensorInfo getInstance() {
        return null;
    }
    public String getString(Object o) {
        return "";
    }
    public void putString(String s) {
    }
    public Object getRecords(Object o) {
        return null;
    }
}
