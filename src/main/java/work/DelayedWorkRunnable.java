/*
 * Fires once a delayed spec's wait ends. It logs the spec id and passes the spec back to the
 * scheduler's schedule method, which now finds it due and either starts it or sends it to
 * constraint tracking.
 */
package work;

import app.util.AppUtils;

import workcore.Logger2;

import workmodel.WorkSpec;

public final class DelayedWorkRunnable implements Runnable {
    public final WorkTimer timer;
    public final WorkSpec workSpec;

    public DelayedWorkRunnable(WorkTimer workTimer, WorkSpec workSpec2) {
        this.timer = workTimer;
        this.workSpec = workSpec2;
    }

    @Override
    public final void run() {
        Logger2 logger = Logger2.get();
        int i = WorkTimer.NO_ID;
        String.format(AppUtils.decodeBase64Utf8(""), new Object[]{this.workSpec.id});
        logger.debug();
        this.timer.processor.schedule(this.workSpec);
    }
}
