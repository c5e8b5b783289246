/*
 * Schedules one delayed call to the listener's onTimerFired, using the delay held in the shared
 * AdUnitState. While that state is IDLE, start and startImmediately do nothing, but schedule
 * always runs. Each scheduling cancels the previous Timer, so at most one callback is pending per
 * AdTimer.
 */
package com.ironsource.mediationsdk.adunit.controller;

import com.ironsource.mediationsdk.AdUnitListener;
import com.ironsource.mediationsdk.adunit.controller.state.AdUnitState;

import java.util.Timer;
import java.util.TimerTask;

public final class AdTimer {
    public Timer timer;
    public AdUnitState state;
    public AdUnitListener listener;

    public AdTimer(AdUnitState state, AdUnitListener listener) {
        this.state = state;
        this.listener = listener;
    }

    public final void start() {
        if (state.status != AdUnitState.AdUnitStateValue.IDLE) {
            schedule(state.delay);
        }
    }

    public final void startImmediately() {
        if (state.status != AdUnitState.AdUnitStateValue.IDLE) {
            schedule(0L);
        }
    }

    /**
     * The old Timer is cancelled first so a reschedule replaces the pending callback instead of
     * adding a second one. A new Timer is created because a cancelled java.util.Timer cannot take
     * new tasks.
     */
    public final void schedule(long delay) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                listener.onTimerFired();
            }
        }, delay);
    }
}
