// Stand-in for com.ralnevan.insight.recorder.CrashRecorder (crash SDK internal).
package com.ralnevan.insight.recorder;

import com.ralnevan.insight.CrashType;

public class CrashRecorder {
    private static final CrashRecorder INSTANCE = new CrashRecorder();

    public static CrashRecorder getInstance() {
        return INSTANCE;
    }

    public Object record(CrashType crashType, long l, Object o) {
        return null;
    }
}
