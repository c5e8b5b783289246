// Stand-in for com.ironsource.mediationsdk.timer.TimerBase (ironSource SDK internal).
package com.ironsource.mediationsdk.timer;

import java.util.Timer;

public class TimerBase<T> {
    public Timer timer;
    public T listener;
    public long timeout;

    public TimerBase(long l) {
    }

    public void onTimerFired() {
    }
}
