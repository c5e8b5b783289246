// Stand-in for com.ralnevan.insight.anr.ConfigReader (crash SDK internal).
package com.ralnevan.insight.anr;

public class ConfigReader {

    public static boolean isStopped() {
        return false;
    }

    public static boolean isTraceDumpEnabled() {
        return false;
    }
}
