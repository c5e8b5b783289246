// Stand-in for com.ralnevan.insight.crash.CrashCallback (crash SDK internal): a Java crash handler that
// CrashHandler asks whether it takes a crash (accepts) and then lets write it (handle).
package com.ralnevan.insight.crash;

import java.io.File;

public interface CrashCallback {
    boolean accepts(Throwable throwable);

    void handle(long crashTime, Thread thread, Throwable throwable, String logName, File logFile, String digest, boolean ignored);
}
