// Stand-in for com.ralnevan.insight.recorder.CrashRecorder (ironSource SDK internal).
package com.ralnevan.insight.recorder;

import com.ralnevan.insight.CrashType;

public class CrashRecorder {
    public static CrashRecorder getInstance() {
        return null;
    }
    public Object record(CrashType crashType, long l, Object o) {
        return null;
    }
}
