// Stand-in for com.ralnevan.insight.crash.SystemStatus (crash SDK internal).
package com.ralnevan.insight.crash;

public class SystemStatus {

    public static boolean isLaunching(long l) {
        return false;
    }
}
