/*
 * Holds, for one WorkScheduler, the map from work spec id to the delayed runnable posted on the
 * handler kept in taskExecutor, so the scheduler can replace or cancel a pending delay.
 */
package work;

import androidx.lifecycle.r_2;

import app.util.AppUtils;

import workcore.Logger2;

import java.util.HashMap;

public final class WorkTimer {
    public static final int NO_ID;
    public final WorkScheduler processor;
    public final HashMap runnables;
    public final r_2 taskExecutor;

    static {
        String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
        Logger2.tag(decodeBase64Utf8);
        NO_ID = 0;
    }

    public WorkTimer(WorkScheduler workScheduler, r_2 executor) {
        this.processor = workScheduler;
        this.taskExecutor = executor;
        this.runnables = new HashMap();
    }
}
