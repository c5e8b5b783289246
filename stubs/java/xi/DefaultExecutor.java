// Stand-in for kotlinx.coroutines.DefaultExecutor: the timer thread that resumes delayed continuations.
package xi;

import kotlin.Unit;
import coroutine.CancellableContinuation;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DefaultExecutor implements Delay {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    /**
     * Unlike the kotlinx DefaultExecutor, this thread never exits when idle and stays until the
     * process ends.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "kotlinx.coroutines.DefaultExecutor");
        t.setDaemon(true);
        return t;
    });

    private DefaultExecutor() {
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<?> continuation) {
        ScheduledFuture<?> future = timer.schedule(() -> continuation.resumeWith(Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(cause -> {
            future.cancel(false);
            return Unit.INSTANCE;
        });
    }
}
