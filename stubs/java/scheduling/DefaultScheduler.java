// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default/IO), also an executor-backed dispatcher.
package scheduling;

import coroutine.CancellableContinuation;
import coroutinecontext.ExecutionContext;
import coroutines.Dispatcher;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import xi.Delay;
import xi.DefaultExecutor;

public class DefaultScheduler extends Dispatcher implements Delay {
    public final Executor executor;

    public DefaultScheduler() {
        this(newPool());
    }

    public DefaultScheduler(Executor executor) {
        this.executor = executor;
    }

    /**
     * An unbounded cached pool, whereas kotlinx's DefaultScheduler limits Default work to the CPU
     * count.
     */
    private static ExecutorService newPool() {
        AtomicInteger count = new AtomicInteger();
        return Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "DefaultDispatcher-worker-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<?> continuation) {
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
    }
}
