// Stand-in for kotlinx.coroutines.GlobalScope (no job, no dispatcher: coroutines run on Default unless told).
package coroutines;

import coroutine.CoroutineScope;
import coroutinecontext.ExecutionContext;

public final class AppScope implements CoroutineScope {
    public static final AppScope INSTANCE = new AppScope();

    private AppScope() {
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return ExecutionContext.EMPTY;
    }
}
