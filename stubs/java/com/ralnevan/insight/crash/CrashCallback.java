// Stand-in for com.ralnevan.insight.crash.CrashCallback (ironSource SDK internal).
package com.ralnevan.insight.crash;

import com.ralnevan.insight.entity.CrashEntity;
import java.io.File;

public interface CrashCallback {
    boolean shouldReport(Throwable throwable);
    void onCrash(long l, Thread thread, Throwable throwable, String s, File file, String s2, boolean b);
    CrashEntity fill(int i, CrashEntity crashEntity);
    CrashEntity dump(int i, CrashEntity crashEntity, boolean b);
    void onError(Throwable throwable);
    boolean accepts(Throwable throwable);
    void dumpCrash(long l, Thread thread, Throwable throwable, String s, File file, String s2, boolean b);
    CrashEntity onStage(int i, CrashEntity crashEntity);
    CrashEntity afterStage(int i, CrashEntity crashEntity, boolean b);
    void handle(long l, Thread thread, Throwable throwable, String s, File file, String s2, boolean b);
}
