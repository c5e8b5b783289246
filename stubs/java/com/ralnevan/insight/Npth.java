// Stand-in for com.ralnevan.insight.Npth (crash SDK public API): the SDK's state flags. Uploading is stopped for
// good (reports stay on the device), and no crash has happened in this run.
package com.ralnevan.insight;

public class Npth {
    public static boolean isStopUpload() {
        return true;
    }

    public static boolean hasCrash() {
        return false;
    }

    public static boolean hasCrashWhenJavaCrash() {
        return false;
    }
}
