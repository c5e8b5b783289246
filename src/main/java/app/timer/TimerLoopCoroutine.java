package app.timer;

import analytics.event.EventManager;

import app.action.Action;
import app.ads.CoroutineUtils;
import app.ads.DebugProbes;

import app.util.AppUtils;

import g.IntrinsicsKt;

import gi.Unit;

import ki.Continuation;
import ki.ContinuationInterceptor;
import ki.CoroutineContext;

import li.CoroutineSingletons;

import mi.DebugMetadata;
import mi.SuspendLambda;

import pi.Function0;
import pi.Function2;

import xi.CancellableContinuationImpl;
import xi.CoroutineScope;
import xi.Delay;
import xi.DefaultExecutor;

@DebugMetadata(c = "com.mivinia.highspeed.park.event.timer.EventTimerManger$init$1", f = "EventTimerManger.kt", l = {35}, m = "invokeSuspend")
public final class TimerLoopCoroutine extends SuspendLambda implements Function2 {
    public final Function0<Unit> $action;
    public final long $duration;
    public int label;

    public TimerLoopCoroutine(Function0<Unit> function0, long j, Continuation<? super TimerLoopCoroutine> continuation) {
        super(continuation);
        this.$action = function0;
        this.$duration = j;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation) new TimerLoopCoroutine(this.$action, this.$duration, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0 || i == 1) {
            CoroutineUtils.throwOnFailure(obj);
            while (true) {
                this.$action.invoke();
                EventManager.logEvent$default(EventManager.lock, AppUtils.decodeBase64Utf8(""), Action.TIMER, null, 28);
                EventManager.lock.requestFlush();
                long j = this.$duration;
                this.label = 1;
                if (j > 0) {
                    CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this));
                    cancellableContinuationImpl.initCancellability();
                    if (j < Long.MAX_VALUE) {
                        CoroutineContext.Element element = cancellableContinuationImpl.context.get(ContinuationInterceptor.Key.INSTANCE);
                        Delay delay = element instanceof Delay ? (Delay) element : null;
                        if (delay == null) {
                            delay = DefaultExecutor.INSTANCE;
                        }
                        delay.scheduleResumeAfterDelay(j, cancellableContinuationImpl);
                    }
                    obj = cancellableContinuationImpl.getResult();
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (obj == suspended) {
                        DebugProbes.probeCoroutineSuspended(this);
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerLoopCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
