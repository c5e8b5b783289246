// Stand-in for com.ralnevan.insight.runtime.TimeCalibrator (crash SDK internal).
package com.ralnevan.insight.runtime;

public class TimeCalibrator {

    public static void clear() {
    }

    public static String getServerTime(long l, String s) {
        return "";
    }
}
