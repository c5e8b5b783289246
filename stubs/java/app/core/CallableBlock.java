// Stand-in for Room's CoroutinesRoom.execute inner block (withContext(transactionDispatcher) { callable.call() }).
package app.core;

import continuation.SuspendContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;

import java.util.concurrent.Callable;

public final class CallableBlock extends SuspendLambda implements Function2 {
    public final Callable callable;

    public CallableBlock(Callable callable, SuspendContinuation<?> completion) {
        super(completion);
        this.callable = callable;
    }

    @Override
    public SuspendContinuation create(Object value, SuspendContinuation<?> completion) {
        return new CallableBlock(callable, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CallableBlock) create(scope, (SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // Runs on the calling thread, without Room's switch to the transaction dispatcher;
            // checked exceptions come wrapped in RuntimeException.
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
