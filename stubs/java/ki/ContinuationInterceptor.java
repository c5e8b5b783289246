// Stand-in for kotlin.coroutines.ContinuationInterceptor (Key.INSTANCE finds the dispatcher in a context).
package ki;

import continuation.SuspendContinuation;
import coroutinecontext.ExecutionContext;

/**
 * Kotlin's ContinuationInterceptor also has releaseInterceptedContinuation; this one has no such
 * hook.
 */
public interface ContinuationInterceptor extends ExecutionContext.Element {
    <T> SuspendContinuation<T> interceptContinuation(SuspendContinuation<T> continuation);

    @Override
    default ExecutionContext.Key getKey() {
        return Key.INSTANCE;
    }

    final class Key implements ExecutionContext.Key {
        public static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
