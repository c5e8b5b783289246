// Stand-in for com.ralnevan.insight.history.CrashRecorder (crash SDK internal).
package com.ralnevan.insight.history;

import com.ralnevan.insight.CrashType;

public class CrashRecorder {
    private static final CrashRecorder INSTANCE = new CrashRecorder();

    public static CrashRecorder getInstance() {
        return INSTANCE;
    }

    public void record(CrashType crashType, long l, String s) {
    }
}
