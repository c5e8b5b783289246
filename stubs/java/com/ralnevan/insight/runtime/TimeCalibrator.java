// Stand-in for com.ralnevan.insight.runtime.TimeCalibrator (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class TimeCalibrator {
    public static void clear() {
    }
    public static Object getServerTime(long l, String s) {
        return null;
    }
}
