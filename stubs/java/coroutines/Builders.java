// Stand-in for kotlinx.coroutines.BuildersKt: launch (the R8 form launch(scope, context, block, defaultsMask)) and withContext.
package coroutines;

import android.util.Log;
import continuation.SuspendContinuation;
import coroutine.CoroutineScope;
import coroutinecontext.ExecutionContext;
import kotlin.jvm.functions.Function2;
import intercept.Interceptors;
import intrinsics.CoroutineSingletons;
import java.util.concurrent.CancellationException;
import ki.ContinuationInterceptor;
import support.KotlinUtils;

public final class Builders {
    private Builders() {
    }

    // defaults: bit 0 = context not given (use the scope's), bit 1 = start not given (start at once).
    @SuppressWarnings("rawtypes")
    public static BackgroundJob launch(CoroutineScope scope, ExecutionContext context, Function2 block, int defaults) {
        ExecutionContext ctx = scope.getCoroutineContext();
        if ((defaults & 1) == 0 && context != null) {
            ctx = ctx.plus(context);
        }
        if (ctx.get(ContinuationInterceptor.Key.INSTANCE) == null) {
            ctx = ctx.plus(Dispatchers.Default);
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(ctx);
        Interceptors.startCoroutine(block, coroutine, coroutine);
        return coroutine;
    }

    // Runs block in context + the given context; the caller resumes on its own dispatcher with the block's result.
    @SuppressWarnings("rawtypes")
    public static Object withContext(ExecutionContext context, Function2 block, SuspendContinuation<?> continuation) {
        // The caller's job is not checked here; kotlinx's withContext throws a
        // CancellationException at once when that job is cancelled.
        ExecutionContext ctx = continuation.getContext().plus(context);
        ScopeCoroutine coroutine = new ScopeCoroutine(ctx, Interceptors.intercepted(continuation));
        Interceptors.startCoroutine(block, coroutine, coroutine);
        return coroutine.getResult();
    }

    // A coroutine: a job, child of the job in its context, and the scope and completion of its block.
    abstract static class ContextCoroutine extends BackgroundJob implements SuspendContinuation<Object>, CoroutineScope {
        final ExecutionContext context;

        ContextCoroutine(ExecutionContext parentContext) {
            super((BackgroundJob) parentContext.get(BackgroundJob.KEY));
            this.context = parentContext.plus(this);
        }

        @Override
        public ExecutionContext getContext() {
            return context;
        }

        @Override
        public ExecutionContext getCoroutineContext() {
            return context;
        }
    }

    // The coroutine of launch: a failure other than cancellation is uncaught.
    static final class StandaloneCoroutine extends ContextCoroutine {
        StandaloneCoroutine(ExecutionContext parentContext) {
            super(parentContext);
        }

        @Override
        public void resumeWith(Object result) {
            markCompleted();
            // A CoroutineExceptionHandler in the context is ignored here and a failure never goes
            // to a parent job; kotlinx tries both before the thread's handler.
            Throwable error = KotlinUtils.exceptionOrNull(result);
            if (error != null && !(error instanceof CancellationException)) {
                Log.e("Coroutines", "uncaught in coroutine", error);
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
            }
        }
    }

    // The coroutine of withContext: its result goes back to the waiting caller.
    static final class ScopeCoroutine extends ContextCoroutine {
        final SuspendContinuation<?> caller;
        private boolean resumed;
        private boolean suspended;
        private Object result;

        ScopeCoroutine(ExecutionContext context, SuspendContinuation<?> caller) {
            super(context);
            this.caller = caller;
        }

        @Override
        public void resumeWith(Object value) {
            markCompleted();
            synchronized (this) {
                if (!suspended) {
                    resumed = true;
                    result = value;
                    return;
                }
            }
            caller.resumeWith(value);
        }

        Object getResult() {
            synchronized (this) {
                if (!resumed) {
                    suspended = true;
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
