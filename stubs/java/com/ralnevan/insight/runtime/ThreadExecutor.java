// Stand-in for com.ralnevan.insight.runtime.ThreadExecutor (ironSource SDK internal).
package com.ralnevan.insight.runtime;

import java.util.concurrent.Executor;

public class ThreadExecutor {
    public static Executor getInstance() {
        return null;
    }
    public static Scheduler getScheduler() {
        return null;
    }
}
