// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (R8 names: y = NULL marker, x = atomic helper
// with b = casValue, d = complete).
package v;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class a_2<V> implements Future<V> {
    public static final Object y = new Object();
    public static final AtomicHelper x = new AtomicHelper();

    volatile Object value;

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static final class AtomicHelper {
        public boolean b(a_2<?> future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    /**
     * This only wakes threads blocked in get, whereas the androidx complete also runs added
     * listeners and afterDone.
     */
    public static void d(a_2<?> future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (x.b(this, null, new Failure(new CancellationException()))) {
            d(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        Object current = value;
        return current instanceof Failure && ((Failure) current).exception instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return report();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    @SuppressWarnings("unchecked")
    private V report() throws ExecutionException {
        Object current = value;
        if (current instanceof Failure) {
            Throwable cause = ((Failure) current).exception;
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        return current == y ? null : (V) current;
    }
}
