// Stand-in for com.ralnevan.insight.schedule.PeriodicTask (ironSource SDK internal).
package com.ralnevan.insight.schedule;

public class PeriodicTask {
    public Object isRetryEnabled() {
        return null;
    }
    public void scheduleNext(Object o) {
    }
    public void execute() {
    }
}
