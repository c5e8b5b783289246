// Stand-in for com.ralnevan.insight.runtime.ThreadExecutor (crash SDK internal): the SDK's one worker thread and
// its scheduler.
package com.ralnevan.insight.runtime;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public class ThreadExecutor implements Executor {
    private static ThreadExecutor instance;

    private final Scheduler scheduler;

    private ThreadExecutor() {
        HandlerThread thread = new HandlerThread("insight-worker");
        thread.start();
        scheduler = new Scheduler(new Handler(thread.getLooper()));
    }

    public static synchronized ThreadExecutor getInstance() {
        if (instance == null) {
            instance = new ThreadExecutor();
        }
        return instance;
    }

    public static Scheduler getScheduler() {
        return getInstance().scheduler;
    }

    @Override
    public void execute(Runnable task) {
        scheduler.post(task);
    }

    public void post(Runnable task) {
        scheduler.post(task);
    }

    public void postDelayed(Runnable task, long delay) {
        scheduler.postDelayed(task, delay);
    }
}
