// Stand-in for com.ralnevan.insight.crash.CrashPlugin (crash SDK internal).
package com.ralnevan.insight.crash;

public class CrashPlugin {

    public int process(Throwable throwable, Thread thread) {
        return 0;
    }

    public void afterCrash(Throwable throwable, Thread thread) {
    }
}
