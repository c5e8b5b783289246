// Stand-in for com.ralnevan.insight.history.CrashRecorder (ironSource SDK internal).
package com.ralnevan.insight.history;

public class CrashRecorder {
    public static Object getInstance() {
        return null;
    }
}
