// Stand-in for com.ralnevan.insight.runtime.SensorInfo (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class SensorInfo {
    public static Object getInstance() {
        return null;
    }
}
