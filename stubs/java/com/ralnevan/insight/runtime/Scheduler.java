// Stand-in for com.ralnevan.insight.runtime.Scheduler (ironSource SDK internal).
package com.ralnevan.insight.runtime;

import android.os.Handler;

public class Scheduler {
    public void postDelayed(Runnable runnable, long l) {
    }
    public void postDelayed(Runnable runnable, int i) {
    }
    public void post(Runnable runnable) {
    }
    public void post(Runnable runnable, long l) {
    }
    public Handler getHandler() {
        return null;
    }
}
