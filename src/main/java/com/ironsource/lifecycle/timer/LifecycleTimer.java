/*
 * Drives an expiry countdown tied to app lifecycle. start registers a listener on LifecycleState
 * and records the delay in TimerStorage. It then either records a resume time when the app is in
 * the foreground, or schedules an ExpiryTask on a java.util.Timer. The listener schedules a fresh
 * Timer for the remaining time that storage reports when the app pauses, and cancels it on resume.
 * As a result, the task is armed only while the app is not in the foreground.
 */
package com.ironsource.lifecycle.timer;

import scheduling.ExpiryTask;

import app.util.AppUtils;

import com.ironsource.lifecycle.LifecycleListener;
import com.ironsource.lifecycle.LifecycleState;
import com.ironsource.mediationsdk.server.TimerStorage;

import java.util.Timer;

public class LifecycleTimer {
    public final Runnable expireAction;
    public final LifecycleListener listener;
    public final LifecycleState state;
    public final TimerStorage storage;
    /**
     * Null whenever no countdown is armed. Each schedule uses a new Timer because a cancelled
     * java.util.Timer rejects new tasks with IllegalStateException.
     */
    public Timer timer;

    public LifecycleTimer(Runnable expireAction, LifecycleState state, TimerStorage storage) {
        this.expireAction = expireAction;
        this.state = state;
        this.storage = storage;
        this.listener = new LifecycleListener() {
            @Override
            public void onPaused() {
                long pauseTime = System.currentTimeMillis();
                storage.setPauseTime(pauseTime);

                long remainingTime = storage.getRemainingMillis();
                // The earlier Timer is cancelled first, so repeated pauses leave at most one
                // pending ExpiryTask.
                cancelTimer();

                timer = new Timer();
                ExpiryTask task = new ExpiryTask(LifecycleTimer.this);
                timer.schedule(task, remainingTime);
            }

            @Override
            public void onResumed() {
                long resumeTime = System.currentTimeMillis();
                storage.setResumeTime(resumeTime);
                // Resuming records the time and drops any pending task; nothing is rescheduled
                // until the next pause.
                cancelTimer();
            }
        };
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void start(long delay) {
        // A negative delay returns before the listener is registered or anything is stored, so the
        // timer stays unarmed.
        if (delay < 0) {
            AppUtils.decodeBase64Utf8("");
            return;
        }

        LifecycleListener listener = this.listener;
        state.addListener(listener);
        storage.setDelay(delay);

        // In the foreground only the resume time is stored and no Timer is created; scheduling is
        // left to onPaused.
        boolean isForeground = state.isForeground();
        if (isForeground) {
            long currentTime = System.currentTimeMillis();
            storage.setResumeTime(currentTime);
            return;
        }

        cancelTimer();
        timer = new Timer();
        ExpiryTask expiryTask = new ExpiryTask(this);
        timer.schedule(expiryTask, delay);
    }
}
