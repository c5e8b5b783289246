// Stand-in for com.anythink.expressad.video.dynview.util.timer.CountdownTimer (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.util.timer;

public class CountdownTimer {
    public void cancel() {
    }

    public void restart(int i, CountdownListener countdownListener) {
    }

    public Object setDuration(long l) {
        return null;
    }

    public void start() {
    }
}
