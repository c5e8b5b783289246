// Stand-in for com.ralnevan.insight.IOOMCallback (ironSource SDK internal).
package com.ralnevan.insight;

public class IOOMCallback {
    public void onCrash(CrashType crashType, Throwable throwable, Thread thread, long l) {
    }
}
