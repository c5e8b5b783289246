// Stand-in for com.ralnevan.insight.runtime.Scheduler (crash SDK internal): runs the SDK's tasks on its worker thread.
package com.ralnevan.insight.runtime;

import android.os.Handler;

public class Scheduler {
    private final Handler handler;

    public Scheduler(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void post(Runnable task, long delay) {
        handler.postDelayed(task, delay);
    }

    public void postDelayed(Runnable task, long delay) {
        handler.postDelayed(task, delay);
    }
}
