/*
 * A coroutine body that marks the shared AppFlyer as started and flushes its queue. It never
 * suspends, so it finishes in one step. create makes a fresh copy bound to a new continuation.
 * invoke builds one and runs its body directly, ignoring the scope argument.
 */
package analytics.event;

import kotlin.Unit;

import lambda.SuspendLambda;

import kotlin.jvm.functions.Function2;

import coroutine.CoroutineScope;

// Starts the attribution tracker in the background and sends what was queued before.
public final class AppFlyerStartTask extends SuspendLambda implements Function2 {
    public final AppFlyer flyer;

    public AppFlyerStartTask(AppFlyer flyer, continuation.SuspendContinuation<? super AppFlyerStartTask> completion) {
        super(completion);
        this.flyer = flyer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // started must be true before sendPending runs, because sendPending returns at once while
        // the flag is false.
        flyer.started = true;
        flyer.sendPending();
        return Unit.INSTANCE;
    }

    @Override
    public final continuation.SuspendContinuation<Unit> create(Object value, continuation.SuspendContinuation<?> completion) {
        return (continuation.SuspendContinuation<Unit>) (continuation.SuspendContinuation) new AppFlyerStartTask(flyer, (continuation.SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        continuation.SuspendContinuation completion = (continuation.SuspendContinuation) o2;
        return new AppFlyerStartTask(flyer, completion).invokeSuspend(Unit.INSTANCE);
    }
}
