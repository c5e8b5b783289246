// Stand-in for com.ralnevan.insight.ICrashCallback (ironSource SDK internal).
package com.ralnevan.insight;

public class ICrashCallback {
    public void onCrash(CrashType crashType, String s, Thread thread) {
    }
}
