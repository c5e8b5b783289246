// Stand-in for kotlinx.coroutines.CoroutineScope.
package coroutine;

import coroutinecontext.ExecutionContext;

public interface CoroutineScope {
    ExecutionContext getCoroutineContext();
}
