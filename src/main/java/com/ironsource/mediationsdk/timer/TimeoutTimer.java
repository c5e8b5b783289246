/*
 * Runs a one-shot java.util.Timer for a TimerBase timeout and notifies a TimeoutListener through
 * onTimerFired; startTimer replaces any pending timer and cancelTimer stops it.
 */
package com.ironsource.mediationsdk.timer;

import java.util.Timer;

import tasks.TimeoutTask;

/**
 * Start call timeout timer to inform if the timeout was reached
 */
public final class TimeoutTimer extends TimerBase<TimeoutTimer.TimeoutListener> {

    public interface TimeoutListener {
        void onTimeout();
    }

    public TimeoutTimer(long timeout) {
        super(timeout);
    }

    @Override
    public final void onTimerFired() {
        if (this.listener != null) {
            this.listener.onTimeout();
        }
    }

    public final void cancelTimer() {
        // The listener stays set after cancelling.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void startTimer(final TimeoutListener listener) {
        final long _timeout = this.timeout;
        // A non-positive timeout or a null listener starts nothing and leaves any running timer in
        // place.
        if (_timeout <= 0 || listener == null) {
            return;
        }
        this.listener = listener;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimeoutTask(this), _timeout);

    }
}
