/*
 * A suspending block in state-machine form that waits delayMillis and then runs its
 * TrackingDisableTask. The first call of invokeSuspend posts a resume to the main looper and
 * returns the suspended marker; the posted callback calls resumeWith, which enters invokeSuspend
 * again with label 1 and runs the task. invoke and create both make a fresh copy with the same
 * task and delay, so one instance's state is never reused for a second start.
 */
package jobs;

import android.os.Handler;
import android.os.Looper;

import app.startup.TrackingDisableTask;

import kotlin.Unit;

import lambda.SuspendLambda;

import kotlin.jvm.functions.Function2;

import coroutine.CoroutineScope;

// Waits the given time, then runs the task.
public final class DelayedJob extends SuspendLambda implements Function2 {
    public final TrackingDisableTask task;
    public final long delayMillis;
    /**
     * 0 before the wait starts, 1 once the resume has been scheduled.
     */
    public int label;

    public DelayedJob(TrackingDisableTask task, long delayMillis, continuation.SuspendContinuation<? super DelayedJob> completion) {
        super(completion);
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (label == 0) {
            label = 1;
            // Even with a delay of 0 the resume is posted, so the task never runs during the first
            // call.
            new Handler(Looper.getMainLooper()).postDelayed(() -> resumeWith(Unit.INSTANCE), delayMillis);
            return intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // Reached on the posted resume, once label is 1.
        task.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final continuation.SuspendContinuation<Unit> create(Object value, continuation.SuspendContinuation<?> completion) {
        return (continuation.SuspendContinuation<Unit>) (continuation.SuspendContinuation) new DelayedJob(task, delayMillis, (continuation.SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        continuation.SuspendContinuation completion = (continuation.SuspendContinuation) o2;
        // Starts a new copy at once with label 0, so each invocation waits the full delay again.
        return new DelayedJob(task, delayMillis, completion).invokeSuspend(Unit.INSTANCE);
    }
}
