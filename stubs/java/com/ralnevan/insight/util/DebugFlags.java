// Stand-in for com.ralnevan.insight.util.DebugFlags (crash SDK internal).
package com.ralnevan.insight.util;

public class DebugFlags {

    public static int stageFlag(int i) {
        return 0;
    }

    public static boolean isSet(int i) {
        return false;
    }
}
