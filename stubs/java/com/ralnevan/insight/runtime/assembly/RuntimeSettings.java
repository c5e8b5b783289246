// Stand-in for com.ralnevan.insight.runtime.assembly.RuntimeSettings (ironSource SDK internal).
package com.ralnevan.insight.runtime.assembly;

public class RuntimeSettings {
    public static Object getLaunchCount() {
        return null;
    }
    public static Object getLaunchTime() {
        return null;
    }
    public static RuntimeSettings getInstance() {
        return null;
    }
    public static Object getMode() {
        return null;
    }
    public static Object getTimestamp() {
        return null;
    }
    public Object getRecentActivities() {
        return null;
    }
    public int getBackgroundDuration() {
        return 0;
    }
}
