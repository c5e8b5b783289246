// Stand-in for com.ralnevan.insight.recorder.CrashRecorder (ironSource SDK internal).
package com.ralnevan.insight.recorder;

public class CrashRecorder {
    public static Object getInstance() {
        return null;
    }
}
