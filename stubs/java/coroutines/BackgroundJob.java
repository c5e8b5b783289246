// Stand-in for kotlinx.coroutines.Job (JobSupport): active until completed or cancelled; cancelling reaches its children.
package coroutines;

import coroutinecontext.ExecutionContext;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public class BackgroundJob implements ExecutionContext.Element {
    public static final ExecutionContext.Key KEY = new ExecutionContext.Key() {
    };

    private final List<Runnable> onCancel = new ArrayList<>();
    private boolean cancelled;
    private boolean completed;

    /**
     * Only parent cancellation reaches the child here; in kotlinx a failed child also cancels its
     * parent, and a parent waits for its children before completing.
     */
    public BackgroundJob(BackgroundJob parent) {
        if (parent != null) {
            parent.invokeOnCancel(this::cancel);
        }
    }

    @Override
    public final ExecutionContext.Key getKey() {
        return KEY;
    }

    public final synchronized boolean isActive() {
        return !cancelled && !completed;
    }

    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    public final synchronized boolean isCompleted() {
        return completed || cancelled;
    }

    // Runs handler when this job is cancelled (at once if it already is); the returned Runnable removes it.
    public final Runnable invokeOnCancel(Runnable handler) {
        synchronized (this) {
            if (!cancelled) {
                onCancel.add(handler);
                return () -> {
                    synchronized (BackgroundJob.this) {
                        onCancel.remove(handler);
                    }
                };
            }
        }
        handler.run();
        return () -> {
        };
    }

    public final void cancel() {
        cancel(null);
    }

    public void cancel(CancellationException cause) {
        List<Runnable> handlers;
        synchronized (this) {
            if (cancelled || completed) {
                return;
            }
            cancelled = true;
            handlers = new ArrayList<>(onCancel);
            onCancel.clear();
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
    }

    protected final synchronized void markCompleted() {
        completed = true;
        onCancel.clear();
    }
}
