/*
 * Runs tasks after a delay on either the main looper or a single background HandlerThread, both
 * created once by a lazily built singleton. schedule always targets the main thread, scheduleOn
 * lets the caller choose, and cancel removes a task from both handlers.
 */
package com.anythink.core.common.scheduler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.util.AppUtils;

public class HandlerScheduler implements Scheduler {
    /**
     * Volatile so that the double-checked locking in getInstance never exposes a partly built
     * instance.
     */
    private static volatile HandlerScheduler instance;
    private static final String threadName = AppUtils.decodeBase64Utf8("");
    private final Handler mainHandler;
    private final Handler workerHandler;

    private HandlerScheduler() {
        HandlerThread handlerThread = new HandlerThread(AppUtils.decodeBase64Utf8(""));
        // The thread must be started before getLooper, which waits until the looper exists.
        handlerThread.start();
        this.workerHandler = new Handler(handlerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    private Handler pickHandler(boolean onMainThread) {
        if (onMainThread) {
            return this.mainHandler;
        }
        return this.workerHandler;
    }

    public static Scheduler getInstance() {
        if (instance == null) {
            synchronized (HandlerScheduler.class) {
                if (instance == null) {
                    instance = new HandlerScheduler();
                }
            }
        }
        return instance;
    }

    @Override // com.anythink.core.common.scheduler.Scheduler
    public final void cancel(Task task) {
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacks(task);
        }
        Handler handler2 = this.workerHandler;
        if (handler2 != null) {
            handler2.removeCallbacks(task);
        }
    }

    @Override // com.anythink.core.common.scheduler.Scheduler
    public final void schedule(Task task, long delayMillis) {
        scheduleOn(task, delayMillis, true);
    }

    @Override // com.anythink.core.common.scheduler.Scheduler
    public final void scheduleOn(Task task, long delayMillis, boolean onMainThread) {
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        Handler pickHandler = pickHandler(onMainThread);
        if (pickHandler == null) {
            return;
        }
        // The delay is measured on the looper's uptime clock; a delay of zero runs the task on a
        // later pass of that looper.
        pickHandler.postDelayed(task, delayMillis);
    }
}
