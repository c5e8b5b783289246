// Stand-in for Guava's ListenableFuture (R8 name app.concurrent.ListenableResult): a result that tells listeners when it is done.
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
