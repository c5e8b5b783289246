// Stand-in for kotlinx.coroutines.internal.ContextScope (a scope over a given context).
package scopes;

import coroutine.CoroutineScope;
import coroutinecontext.ExecutionContext;

/**
 * Holds the given context and returns it unchanged.
 */
public final class ContextScope implements CoroutineScope {
    public final ExecutionContext coroutineContext;

    public ContextScope(ExecutionContext context) {
        this.coroutineContext = context;
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return coroutineContext;
    }
}
