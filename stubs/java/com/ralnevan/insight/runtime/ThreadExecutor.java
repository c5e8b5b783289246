// Stand-in for com.ralnevan.insight.runtime.ThreadExecutor (ironSource SDK internal).
package com.ralnevan.insight.runtime;

public class ThreadExecutor {
    public static Object getInstance() {
        return null;
    }
    public static Scheduler getScheduler() {
        return null;
    }
}
