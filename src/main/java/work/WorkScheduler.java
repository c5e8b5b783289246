/*
 * Schedules work specs only when running in the default process. An enqueued spec due later is
 * posted on a handler through WorkTimer, and one due now without constraints is started through
 * the processor. A constrained spec is kept in pendingWorkSpecs and given to a ConstraintsTracker,
 * whose met and unmet callbacks start or stop work by id. The process check and the registration
 * as an execution listener happen lazily, on the first schedule or cancel call. onExecuted drops
 * finished specs from the pending set and refreshes the tracker.
 */
package work;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.a_2;

import app.util.AppUtils;

import workcore.Logger2;
import workcore.WorkState;

import workimpl.ExecutionListener;
import workimpl.Processor;
import workimpl.Scheduler;

import constraints.ConstraintsCallback;
import constraints.ConstraintsTracker;

import workmodel.WorkSpec;

import workutils.ProcessUtils;

import taskexec.TaskExecutor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WorkScheduler implements Scheduler, ConstraintsCallback, ExecutionListener {
    public final Context appContext;
    /**
     * Stays null until first needed; once set it is never recomputed.
     */
    public Boolean enabled;
    public final ConstraintsTracker constraintsTracker;
    public final Object lock;
    public final HashSet pendingWorkSpecs = new HashSet();
    public final Processor processor;
    /**
     * Ensures this scheduler adds itself as an execution listener only once.
     */
    public boolean registered;
    public WorkTimer workTimer;

    static {
        String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
        Logger2.tag(decodeBase64Utf8);
    }

    public WorkScheduler(Context context, a_2 config, TaskExecutor taskExecutor, Processor processor) {
        this.appContext = context;
        this.processor = processor;
        this.constraintsTracker = new ConstraintsTracker(context, taskExecutor, this);
        this.workTimer = new WorkTimer(this, config.e);
        this.lock = new Object();
    }

    @Override
    public final void cancelWork(String workSpecId) {
        if (this.enabled == null) {
            a_2 config = this.processor.config;
            this.enabled = Boolean.valueOf(ProcessUtils.isDefaultProcess(this.appContext, config));
        }
        // Outside the default process the request is logged and dropped, and no listener is
        // registered.
        if (!this.enabled.booleanValue()) {
            Logger2 logger = Logger2.get();
            String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
            logger.info();
            return;
        }
        if (!this.registered) {
            this.processor.workProcessor.addExecutionListener(this);
            this.registered = true;
        }
        Logger2 logger = Logger2.get();
        String.format(AppUtils.decodeBase64Utf8(""), new Object[]{workSpecId});
        logger.debug();
        WorkTimer timer = this.workTimer;
        if (timer != null) {
            // Dropping the delayed runnable and its handler callback keeps it from firing and
            // scheduling the spec again after cancellation.
            Runnable runnable = (Runnable) timer.runnables.remove(workSpecId);
            if (runnable != null) {
                ((Handler) timer.taskExecutor.t).removeCallbacks(runnable);
            }
        }
        this.processor.stopWork(workSpecId);
    }

    @Override
    public final void schedule(WorkSpec... workSpecArr) {
        if (this.enabled == null) {
            a_2 config = this.processor.config;
            this.enabled = Boolean.valueOf(ProcessUtils.isDefaultProcess(this.appContext, config));
        }
        if (!this.enabled.booleanValue()) {
            Logger2 logger = Logger2.get();
            String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
            logger.info();
            return;
        }
        if (!this.registered) {
            this.processor.workProcessor.addExecutionListener(this);
            this.registered = true;
        }
        HashSet constrainedSpecs = new HashSet();
        HashSet constrainedIds = new HashSet();
        for (WorkSpec workSpec : workSpecArr) {
            long nextRunTime = workSpec.nextRunTime();
            long currentTimeMillis = System.currentTimeMillis();
            // Specs in any state other than ENQUEUED are skipped.
            if (workSpec.state == WorkState.ENQUEUED) {
                // Work due later is posted with a delay; constrained work goes to the tracker.
                if (currentTimeMillis < nextRunTime) {
                    WorkTimer timer = this.workTimer;
                    if (timer != null) {
                        // Any earlier delay for the same id is removed first, so at most one
                        // runnable per id stays posted.
                        Runnable runnable = (Runnable) timer.runnables.remove(workSpec.id);
                        if (runnable != null) {
                            ((Handler) timer.taskExecutor.t).removeCallbacks(runnable);
                        }
                        DelayedWorkRunnable delayedWorkRunnable = new DelayedWorkRunnable(timer, workSpec);
                        // The delay is measured again at posting time, so a spec due at now + 5000
                        // ms is posted about 5000 ms out.
                        timer.runnables.put(workSpec.id, delayedWorkRunnable);
                        ((Handler) timer.taskExecutor.t).postDelayed(delayedWorkRunnable, workSpec.nextRunTime() - System.currentTimeMillis());
                    }
                } else if (workSpec.hasConstraints()) {
                    int i = Build.VERSION.SDK_INT;
                    // On API 23 and up, specs that need the device idle are only logged, neither
                    // started nor tracked. The same holds on API 24 and up for specs with content
                    // URI triggers.
                    if (i >= 23 && workSpec.constraints.requiresDeviceIdle) {
                        Logger2 logger = Logger2.get();
                        String.format(AppUtils.decodeBase64Utf8(""), new Object[]{workSpec});
                        logger.debug();
                    } else if (i < 24 || workSpec.constraints.contentUriTriggers.triggers.size() <= 0) {
                        // Other constrained specs are gathered here and handed to the tracker
                        // after the loop.
                        constrainedSpecs.add(workSpec);
                        constrainedIds.add(workSpec.id);
                    } else {
                        Logger2 logger = Logger2.get();
                        String.format(AppUtils.decodeBase64Utf8(""), new Object[]{workSpec});
                        logger.debug();
                    }
                } else {
                    Logger2 logger = Logger2.get();
                    String.format(AppUtils.decodeBase64Utf8(""), new Object[]{workSpec.id});
                    logger.debug();
                    // Due specs without constraints start at once.
                    this.processor.startWork(workSpec.id, null);
                }
            }
        }
        // The tracker always receives the whole pending set, not just the new specs, and the set
        // only changes while the lock is held.
        synchronized (this.lock) {
            if (!constrainedSpecs.isEmpty()) {
                Logger2 logger = Logger2.get();
                String.format(AppUtils.decodeBase64Utf8(""), new Object[]{TextUtils.join(AppUtils.decodeBase64Utf8(""), constrainedIds)});
                logger.debug();
                this.pendingWorkSpecs.addAll(constrainedSpecs);
                this.constraintsTracker.replace(this.pendingWorkSpecs);
            }
        }
    }

    @Override
    public final boolean hasPendingWork() {
        return false;
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        synchronized (this.lock) {
            Iterator it = this.pendingWorkSpecs.iterator();
            while (it.hasNext()) {
                WorkSpec workSpec = (WorkSpec) it.next();
                if (workSpec.id.equals(workSpecId)) {
                    Logger2 logger = Logger2.get();
                    String.format(AppUtils.decodeBase64Utf8(""), new Object[]{workSpecId});
                    logger.debug();
                    // Removal goes through the set rather than the iterator, so the loop must
                    // break right after it to avoid a ConcurrentModificationException on the next
                    // step.
                    this.pendingWorkSpecs.remove(workSpec);
                    this.constraintsTracker.replace(this.pendingWorkSpecs);
                    break;
                }
            }
        }
    }

    @Override
    public final void onWorkConstraintsUnmet(ArrayList arrayList) {
        // Unmet constraints stop each listed spec, and the pending set is left unchanged.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String workSpecId = (String) it.next();
            Logger2 logger = Logger2.get();
            String.format(AppUtils.decodeBase64Utf8(""), new Object[]{workSpecId});
            logger.debug();
            this.processor.stopWork(workSpecId);
        }
    }

    @Override
    public final void onWorkConstraintsMet(List<String> list) {
        // The cast requires the tracker to pass an ArrayList; any other List type throws
        // ClassCastException.
        Iterator it = ((ArrayList) list).iterator();
        while (it.hasNext()) {
            String workSpecId = (String) it.next();
            Logger2 logger = Logger2.get();
            String.format(AppUtils.decodeBase64Utf8(""), new Object[]{workSpecId});
            logger.debug();
            this.processor.startWork(workSpecId, null);
        }
    }
}
