// Stand-in for com.ralnevan.insight.ICrashCallback (crash SDK public API): told of a crash with its stack text.
package com.ralnevan.insight;

public interface ICrashCallback {
    void onCrash(CrashType type, String stack, Thread thread);
}
