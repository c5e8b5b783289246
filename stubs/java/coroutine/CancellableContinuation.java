// Stand-in for kotlinx.coroutines.CancellableContinuation.
package coroutine;

import continuation.SuspendContinuation;
import kotlin.jvm.functions.Function1;

public interface CancellableContinuation<T> extends SuspendContinuation<T> {
    void invokeOnCancellation(Function1<? super Throwable, ?> handler);

    boolean cancel(Throwable cause);

    boolean isActive();
}
