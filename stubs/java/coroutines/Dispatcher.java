// Stand-in for kotlinx.coroutines.CoroutineDispatcher: the interceptor that resumes continuations on its threads.
package coroutines;

import continuation.SuspendContinuation;
import coroutinecontext.ExecutionContext;
import ki.ContinuationInterceptor;

public abstract class Dispatcher implements ContinuationInterceptor {
    public abstract void dispatch(ExecutionContext context, Runnable block);

    public boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    @Override
    public <T> SuspendContinuation<T> interceptContinuation(SuspendContinuation<T> continuation) {
        return new DispatchedContinuation<>(this, continuation);
    }

    // kotlinx.coroutines.internal.DispatchedContinuation: resumes the wrapped continuation through dispatch.
    static final class DispatchedContinuation<T> implements SuspendContinuation<T> {
        final Dispatcher dispatcher;
        final SuspendContinuation<T> continuation;

        DispatchedContinuation(Dispatcher dispatcher, SuspendContinuation<T> continuation) {
            this.dispatcher = dispatcher;
            this.continuation = continuation;
        }

        @Override
        public ExecutionContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            ExecutionContext context = continuation.getContext();
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> continuation.resumeWith(result));
            } else {
                // Resumes on this thread's stack; kotlinx runs an undispatched resume through the
                // thread's event loop instead.
                continuation.resumeWith(result);
            }
        }
    }
}
