/*
 * Runs background tasks on one bounded thread pool sized from the CPU count, shared through the
 * nested holder.
 */
package app.io;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池任务执行器
 */
public final class TaskExecutor {

    public final ThreadPoolExecutor executor;

    public TaskExecutor() {
        // Example with 4 cores: 4 core threads, at most 5 threads, and a queue of 5. The fifth
        // thread starts only once the queue is full.
        int threadCount = Runtime.getRuntime().availableProcessors();
        int maxPoolSize = threadCount + 1;
        // With 5 threads busy and 5 tasks queued, DiscardOldestPolicy drops the oldest queued task
        // to admit the new one, so submissions never throw but may be silently lost.
        executor = new ThreadPoolExecutor(threadCount, maxPoolSize, 0L, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(maxPoolSize), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * 在线程池中执行任务
     * @param command 任务
     */
    public final void execute(Runnable command) {
        executor.execute(command);
    }

    public static final class Holder {
        public static final TaskExecutor instance = new TaskExecutor(), INSTANCE = instance;
    }
}
