// Stand-in for com.ralnevan.insight.Npth (ironSource SDK internal).
package com.ralnevan.insight;

public class Npth {
    public static boolean hasCrashWhenJavaCrash() {
        return false;
    }
    public static boolean isStopUpload() {
        return false;
    }
    public static boolean hasCrash() {
        return false;
    }
}
