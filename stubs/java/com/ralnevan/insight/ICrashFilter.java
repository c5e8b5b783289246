// Stand-in for com.ralnevan.insight.ICrashFilter (ironSource SDK internal).
package com.ralnevan.insight;

public class ICrashFilter {
    public boolean onJavaCrashFilter(Throwable throwable, Thread thread) {
        return false;
    }
}
