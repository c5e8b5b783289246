/*
 * Runs on the main dispatcher after GaidInitializer's advertising-id step and asks the shared
 * AttrManager instance to upload if needed. It has no suspension points, so invokeSuspend finishes
 * in one pass and returns Unit.
 */
package analytics.event;


import attribution.AttrManager;

import kotlin.Unit;

import lambda.SuspendLambda;

import kotlin.jvm.functions.Function2;

import coroutine.CoroutineScope;

@lambda.DebugMetadata(c = "com.mivinia.highspeed.park.event.manager.GaidManager$init$1$2", f = "GaidManager.kt", l = {}, m = "invokeSuspend")
public final class GaidPostInitTask extends SuspendLambda implements Function2 {
    @Override
    public final Object invokeSuspend(Object $result) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        AttrManager.Companion.getClass();
        // Reached whether or not the advertising-id lookup succeeded, since GaidInitializer
        // swallows that failure before starting this task.
        AttrManager.instance.uploadIfNeeded();
        return Unit.INSTANCE;
    }

    public GaidPostInitTask(continuation.SuspendContinuation<? super GaidPostInitTask> completion) {
        super(completion);
    }

    @Override
    public final continuation.SuspendContinuation<Unit> create(Object value, continuation.SuspendContinuation<?> completion) {
        return (continuation.SuspendContinuation<Unit>) (continuation.SuspendContinuation) new GaidPostInitTask((continuation.SuspendContinuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        continuation.SuspendContinuation completion = (continuation.SuspendContinuation) o2;
        // Ignores the scope and builds the task directly rather than through create; either way a
        // fresh instance runs once from the start.
        return new GaidPostInitTask(completion).invokeSuspend(Unit.INSTANCE);
    }
}
