// Stand-in for com.ironsource.mediationsdk.server.TimerStorage (ironSource SDK internal).
package com.ironsource.mediationsdk.server;

public class TimerStorage {

    public void setPauseTime(long l) {
    }

    public long getRemainingMillis() {
        return 0L;
    }

    public void setResumeTime(long l) {
    }

    public void setDelay(long l) {
    }
}
