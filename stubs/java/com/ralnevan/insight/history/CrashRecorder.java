// Stand-in for com.ralnevan.insight.history.CrashRecorder (ironSource SDK internal).
package com.ralnevan.insight.history;

import com.ralnevan.insight.CrashType;

public class CrashRecorder {
    public static CrashRecorder getInstance() {
        return null;
    }
    public void record(CrashType crashType, long l, String s) {
    }
}
