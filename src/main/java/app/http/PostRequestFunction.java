/*
 * Suspend lambda that HttpManager.post passes to withContext. It holds one HTTP call, executes it
 * synchronously when run, and returns the response as the lambda's result. create makes a new
 * instance bound to the given completion with the same call, and invoke runs that copy starting
 * from Unit.
 */
package app.http;

import continuation.SuspendContinuation;
import lambda.DebugMetadata;
import lambda.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.HttpCall;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "com.mivinia.highspeed.park.event.util.HttpManager$post$2", f = "HttpManager.kt", l = {}, m = "invokeSuspend")
public final class PostRequestFunction extends SuspendLambda implements Function2 {
    public final HttpCall call;

    public PostRequestFunction(HttpCall call, SuspendContinuation<? super PostRequestFunction> continuation) {
        super(continuation);
        this.call = call;
    }

    @Override
    public final SuspendContinuation<Unit> create(Object value, SuspendContinuation<?> completion) {
        return (SuspendContinuation<Unit>) (SuspendContinuation) new PostRequestFunction(call, (SuspendContinuation) completion);
    }

    @Override public final Object invoke(Object arg1, Object arg2)
    {
        return ((PostRequestFunction) (Object) this.create(arg1, (SuspendContinuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the start value is rethrown first. Exceptions from execute propagate
        // through withContext into post's catch blocks.
        kotlin.ResultKt.throwOnFailure(result);
        return call.execute();
    }
}
