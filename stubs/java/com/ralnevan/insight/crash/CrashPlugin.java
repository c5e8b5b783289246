// Stand-in for com.ralnevan.insight.crash.CrashPlugin (ironSource SDK internal).
package com.ralnevan.insight.crash;

public class CrashPlugin {
    public Object process(Throwable throwable, Thread thread) {
        return null;
    }
    public void afterCrash(Throwable throwable, Thread thread) {
    }
}
