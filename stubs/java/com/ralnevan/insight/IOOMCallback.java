// Stand-in for com.ralnevan.insight.IOOMCallback (crash SDK public API): told of an out-of-memory crash.
package com.ralnevan.insight;

public interface IOOMCallback {
    void onCrash(CrashType type, Throwable throwable, Thread thread, long time);
}
