// Stand-in for kotlin.coroutines.Continuation (the runtime's one continuation type).
package continuation;

import coroutinecontext.ExecutionContext;

public interface SuspendContinuation<T> {
    ExecutionContext getContext();

    // result is the value, or a kotlin.Result.Failure holding the exception.
    void resumeWith(Object result);
}
