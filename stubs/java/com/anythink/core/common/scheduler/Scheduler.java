// Stand-in for com.anythink.core.common.scheduler.Scheduler (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.core.common.scheduler;

public interface Scheduler {
    void cancel(Task task);

    void schedule(Task task, long delayMillis);

    void scheduleOn(Task task, long delayMillis, boolean onMainThread);
}
