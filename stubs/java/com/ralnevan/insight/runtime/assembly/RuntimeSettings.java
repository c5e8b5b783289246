// Stand-in for com.ralnevan.insight.runtime.assembly.RuntimeSettings (crash SDK internal).
package com.ralnevan.insight.runtime.assembly;

public class RuntimeSettings {
    private static final RuntimeSettings INSTANCE = new RuntimeSettings();

    public static Object getLaunchCount() {
        return null;
    }

    public static Object getLaunchTime() {
        return null;
    }

    public static RuntimeSettings getInstance() {
        return INSTANCE;
    }

    public static int getMode() {
        return 0;
    }

    public static long getTimestamp() {
        return 0L;
    }

    public Object getRecentActivities() {
        return null;
    }

    public int getBackgroundDuration() {
        return 0;
    }
}
