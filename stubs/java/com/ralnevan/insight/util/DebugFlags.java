// Stand-in for com.ralnevan.insight.util.DebugFlags (ironSource SDK internal).
package com.ralnevan.insight.util;

public class DebugFlags {
    public static Object stageFlag(int i) {
        return null;
    }
    public static boolean isSet(int i) {
        return false;
    }
}
