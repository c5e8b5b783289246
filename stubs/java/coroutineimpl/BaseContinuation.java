// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: resumeWith drives invokeSuspend up the completion chain.
package coroutineimpl;

import continuation.SuspendContinuation;
import coroutinecontext.ExecutionContext;
import intrinsics.CoroutineSingletons;
import ki.ContinuationInterceptor;

// Raw supertypes, as the compiled classes see them: create() results are cast to the concrete frame class.
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseContinuation implements SuspendContinuation {
    public final SuspendContinuation completion;
    public final ExecutionContext context;
    private SuspendContinuation intercepted;

    public BaseContinuation(SuspendContinuation<?> completion) {
        // With a null completion the context is empty here; Kotlin's ContinuationImpl keeps null
        // and throws on getContext.
        this(completion, completion != null ? completion.getContext() : ExecutionContext.EMPTY);
    }

    public BaseContinuation(SuspendContinuation<?> completion, ExecutionContext context) {
        this.completion = completion;
        this.context = context;
    }

    public abstract Object invokeSuspend(Object result);

    public SuspendContinuation create(Object value, SuspendContinuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public SuspendContinuation create(SuspendContinuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    public final SuspendContinuation intercepted() {
        SuspendContinuation result = intercepted;
        if (result == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key.INSTANCE);
            result = interceptor != null ? interceptor.interceptContinuation(this) : this;
            intercepted = result;
        }
        return result;
    }

    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            SuspendContinuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            // Only forgets the intercepted wrapper; Kotlin also hands it to the interceptor's
            // releaseInterceptedContinuation.
            current.intercepted = null;
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                if (next != null) {
                    next.resumeWith(outcome);
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
