// Stand-in for the OMID SDK's AsyncTaskQueue (inside the ad SDKs; invented name): runs its tasks one at a time on
// one background thread (current = the task running).
package task.async;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements BaseTask.PendingHandle {
    public final ArrayDeque<BaseTask> pending = new ArrayDeque<>();
    public BaseTask current;
    private final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public void runNext() {
        current = pending.poll();
        if (current != null) {
            current.executeOnExecutor(executor);
        }
    }
}
