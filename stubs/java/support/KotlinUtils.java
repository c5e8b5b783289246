// Stand-in for kotlinx.coroutines.CoroutineScopeKt (createScope = CoroutineScope(context)), plus the Result
// accessor the coroutine runtime needs (a failed result is kotlin.Result.Failure, made by kotlin.ResultKt.createFailure).
package support;

import coroutinecontext.ExecutionContext;
import coroutines.BackgroundJob;
import scopes.ContextScope;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static ContextScope createScope(ExecutionContext context) {
        if (context.get(BackgroundJob.KEY) == null) {
            context = context.plus(new BackgroundJob(null));
        }
        return new ContextScope(context);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
