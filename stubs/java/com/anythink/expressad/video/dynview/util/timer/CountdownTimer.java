// Stand-in for com.anythink.expressad.video.dynview.util.timer.CountdownTimer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.util.timer;

public class CountdownTimer {
    public CountdownTimer build() {
        return null;
    }

    public void cancel() {
    }

    public void restart(int i, CountdownListener countdownListener) {
    }

    public CountdownTimer setDuration(long l) {
        return this;
    }

    public CountdownTimer setListener(CountdownListener countdownListener) {
        return this;
    }

    public void start() {
    }
}
