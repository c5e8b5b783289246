// Stand-in for com.ralnevan.insight.schedule.PeriodicTask (crash SDK internal).
package com.ralnevan.insight.schedule;

import android.os.Handler;

public class PeriodicTask {

    public PeriodicTask(Handler handler, long l, long l2) {
    }

    public void run() {
    }

    public Object isRetryEnabled() {
        return null;
    }

    public void scheduleNext(Object o) {
    }

    public void execute() {
    }
}
