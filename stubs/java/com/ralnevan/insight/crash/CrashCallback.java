// Stand-in for com.ralnevan.insight.crash.CrashCallback (ironSource SDK internal).
package com.ralnevan.insight.crash;

import java.io.File;

public interface CrashCallback {
    boolean accepts(Throwable throwable);
    void handle(long l, Thread thread, Throwable throwable, String s, File file, String s2, boolean b);
}
