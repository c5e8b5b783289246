// Stand-in for kotlinx.coroutines.CancellableContinuationImpl: turns a callback into a suspension point.
// getResult returns COROUTINE_SUSPENDED until resumeWith comes; cancelling the job resumes it with a CancellationException.
package coroutine;

import continuation.SuspendContinuation;
import coroutinecontext.ExecutionContext;
import coroutines.BackgroundJob;
import kotlin.jvm.functions.Function1;
import intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import support.KotlinUtils;

public class CancellableContinuationImpl<T> implements CancellableContinuation<T> {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    public final SuspendContinuation<? super T> delegate;
    public final ExecutionContext context;
    private final List<Function1<? super Throwable, ?>> handlers = new ArrayList<>();
    private int decision = UNDECIDED;
    private boolean completed;
    private boolean cancelled;
    private Object result;
    private Runnable detach;

    public CancellableContinuationImpl(SuspendContinuation<? super T> delegate) {
        this.delegate = delegate;
        this.context = delegate.getContext();
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    // Ties this continuation to the job of its context, so cancelling the job cancels the wait.
    public void initCancellability() {
        BackgroundJob job = (BackgroundJob) context.get(BackgroundJob.KEY);
        if (job != null) {
            detach = job.invokeOnCancel(() -> cancel(new CancellationException()));
        }
    }

    @Override
    public synchronized boolean isActive() {
        return !completed;
    }

    /**
     * Any number of handlers may be added here; kotlinx throws IllegalStateException when a second
     * handler is registered.
     */
    @Override
    public void invokeOnCancellation(Function1<? super Throwable, ?> handler) {
        Throwable cause;
        synchronized (this) {
            if (!cancelled) {
                if (!completed) {
                    handlers.add(handler);
                }
                return;
            }
            cause = KotlinUtils.exceptionOrNull(result);
        }
        handler.invoke(cause);
    }

    @Override
    public boolean cancel(Throwable cause) {
        List<Function1<? super Throwable, ?>> toRun;
        synchronized (this) {
            if (completed) {
                return false;
            }
            cancelled = true;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        // A handler that throws here skips the remaining handlers and the completion; kotlinx
        // catches it and reports it to the context's exception handler.
        for (Function1<? super Throwable, ?> handler : toRun) {
            handler.invoke(cause);
        }
        complete(kotlin.ResultKt.createFailure(cause != null ? cause : new CancellationException()));
        return true;
    }

    @Override
    public void resumeWith(Object value) {
        synchronized (this) {
            if (completed) {
                if (cancelled) {
                    return;
                }
                throw new IllegalStateException("Already resumed, but proposed with update " + value);
            }
            handlers.clear();
        }
        complete(value);
    }

    private void complete(Object value) {
        boolean resumeDelegate;
        synchronized (this) {
            completed = true;
            result = value;
            resumeDelegate = decision == SUSPENDED;
            if (decision == UNDECIDED) {
                decision = RESUMED;
            }
        }
        if (detach != null) {
            detach.run();
        }
        if (resumeDelegate) {
            delegate.resumeWith(value);
        }
    }

    // The suspend function's return: COROUTINE_SUSPENDED if no result came yet, else the result (a failure is thrown).
    public Object getResult() {
        synchronized (this) {
            if (decision == UNDECIDED) {
                decision = SUSPENDED;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
