/*
 * Coroutine body that repeats forever: run the action, log a TIMER event, ask EventManager to
 * flush, then wait $duration milliseconds. It stops only through cancellation or an exception
 * thrown by the action or the logging.
 */
package app.timer;

import analytics.event.EventManager;

import tracking.Action;

import app.util.AppUtils;

import intercept.Interceptors;

import kotlin.Unit;

import continuation.SuspendContinuation;
import ki.ContinuationInterceptor;
import coroutinecontext.ExecutionContext;

import intrinsics.CoroutineSingletons;

import lambda.DebugMetadata;
import lambda.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import coroutine.CancellableContinuationImpl;
import coroutine.CoroutineScope;
import xi.Delay;
import xi.DefaultExecutor;

/**
 * Suspend lambda carrying the action and the period. label records whether the body is starting
 * (0) or resuming after a wait (1).
 */
@DebugMetadata(c = "com.mivinia.highspeed.park.event.timer.EventTimerManger$init$1", f = "EventTimerManger.kt", l = {35}, m = "invokeSuspend")
public final class TimerLoopCoroutine extends SuspendLambda implements Function2 {
    public final Function0<Unit> $action;
    public final long $duration;
    public int label;

    public TimerLoopCoroutine(Function0<Unit> action, long duration, SuspendContinuation<? super TimerLoopCoroutine> continuation) {
        super(continuation);
        this.$action = action;
        this.$duration = duration;
    }

    @Override
    public final SuspendContinuation<Unit> create(Object o, SuspendContinuation<?> continuation) {
        return (SuspendContinuation) new TimerLoopCoroutine(this.$action, this.$duration, (SuspendContinuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Labels 0 and 1 both rethrow a failed resume result and then enter the loop; any other
        // label is an invalid state and throws.
        if (i == 0 || i == 1) {
            kotlin.ResultKt.throwOnFailure(obj);
            while (true) {
                this.$action.invoke();
                EventManager.logEventWithDefaults(EventManager.INSTANCE, AppUtils.decodeBase64Utf8(""), Action.TIMER, null, 28);
                EventManager.INSTANCE.requestFlush();
                long j = this.$duration;
                this.label = 1;
                // A duration of zero or less skips the wait, so the next round starts at once.
                if (j > 0) {
                    CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(Interceptors.intercepted(this));
                    cancellableContinuationImpl.initCancellability();
                    // For Long.MAX_VALUE no resume is scheduled, so the coroutine waits until it
                    // is cancelled.
                    if (j < Long.MAX_VALUE) {
                        // The wait uses the dispatcher's own Delay when it has one, otherwise
                        // DefaultExecutor. For example, a duration of 60000 resumes this body
                        // about a minute later, with label 1.
                        ExecutionContext.Element element = cancellableContinuationImpl.context.get(ContinuationInterceptor.Key.INSTANCE);
                        Delay delay = element instanceof Delay ? (Delay) element : null;
                        if (delay == null) {
                            delay = DefaultExecutor.INSTANCE;
                        }
                        delay.scheduleResumeAfterDelay(j, cancellableContinuationImpl);
                    }
                    // If the continuation has not yet resumed, the suspension marker is returned
                    // to the caller and the loop continues on the next resume; an already-resumed
                    // result simply loops on.
                    obj = cancellableContinuationImpl.getResult();
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (obj == suspended) {
                        support.CoroutineUtils.probeCoroutineSuspended(this);
                    }
                    if (obj == suspended) {
                        return coroutineSingletons;
                    }
                }
                obj = Unit.INSTANCE;
            }
        } else {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    // Each invocation builds a fresh copy with the same action and period and starts it with Unit
    // as the initial result.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerLoopCoroutine) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
