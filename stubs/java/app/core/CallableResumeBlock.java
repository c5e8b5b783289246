// Stand-in for Room's CoroutinesRoom.execute launched block: runs the query and resumes the waiting continuation with
// its result or failure.
package app.core;

import continuation.SuspendContinuation;
import coroutine.CancellableContinuationImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;

import java.util.concurrent.Callable;

public final class CallableResumeBlock extends SuspendLambda implements Function2 {
    public final Callable callable;
    public final CancellableContinuationImpl continuation;

    public CallableResumeBlock(Callable callable, CancellableContinuationImpl continuation, SuspendContinuation<?> completion) {
        super(completion);
        this.callable = callable;
        this.continuation = continuation;
    }

    @Override
    public SuspendContinuation create(Object value, SuspendContinuation<?> completion) {
        return new CallableResumeBlock(callable, continuation, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CallableResumeBlock) create(scope, (SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            continuation.resumeWith(callable.call());
        } catch (Throwable e) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(e));
        }
        return Unit.INSTANCE;
    }
}
