/*
 * Singleton that sends Runnables and PriorityTasks to thread pools chosen by a queue id. The
 * cached and single pools are created in the constructor. The serial, fixed (five threads) and alt
 * pools are created on first use, inside the synchronized executeOnQueue. post, postDelayed and
 * postImmediate wrap a Runnable in a PriorityTask, stamp it with the current time in seconds and
 * send it to the cached queue.
 */
package com.anythink.core.common.tracking.task;

import app.util.AppUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    public static final int QUEUE_SINGLE = 1;
    public static final int QUEUE_CACHED = 2;
    public static final int QUEUE_SERIAL = 4;
    public static final int QUEUE_FIXED = 5;
    public static final int QUEUE_ALT = 6;
    public static final int QUEUE_CACHED_ALT = 7;

    /**
     * volatile makes sure the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile TaskExecutor instance;
    private ExecutorService cachedPool = null;
    private ExecutorService singlePool = null;
    private ExecutorService serialPool = null;
    private ExecutorService fixedPool = null;
    private ExecutorService altPool = null;

    private TaskExecutor() {
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }

    /**
     * The outer check avoids locking once the instance exists. The inner check, under the class
     * lock, stops two racing threads from each building an instance.
     */
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    private void execute(PriorityTask task) {
        executeOnQueue(task, QUEUE_CACHED);
    }

    /**
     * Sends the runnable straight to the cached pool without wrapping or renaming the thread.
     */
    public final void execute(Runnable runnable) {
        cachedPool.execute(runnable);
    }

    /**
     * Only the two pools made in the constructor are shut down here.
     */
    private void shutdown() {
        singlePool.shutdown();
        cachedPool.shutdown();
    }

    /**
     * Synchronized so that each lazy pool is created at most once. Queue ids 1, 2, 4, 5, 6 and 7
     * each map to a pool. Id 3 or any other value falls to default and the task is dropped without
     * running. QUEUE_CACHED and QUEUE_CACHED_ALT share cachedPool and differ only in the thread
     * name they set.
     */
    public final synchronized void executeOnQueue(PriorityTask task, int queue) {
        switch (queue) {
            case QUEUE_SINGLE:
                task.setThreadName(AppUtils.decodeBase64Utf8(""));
                singlePool.execute(task);
                break;
            case QUEUE_CACHED:
                task.setThreadName(AppUtils.decodeBase64Utf8(""));
                cachedPool.execute(task);
                break;
            case QUEUE_SERIAL:
                task.setThreadName(AppUtils.decodeBase64Utf8(""));
                if (serialPool == null) {
                    // The serial and alt queues are separate single-thread executors, so each runs
                    // its tasks one at a time in submission order, independently of the other and
                    // of singlePool.
                    serialPool = Executors.newSingleThreadExecutor();
                }
                serialPool.execute(task);
                break;
            case QUEUE_FIXED:
                task.setThreadName(AppUtils.decodeBase64Utf8(""));
                if (fixedPool == null) {
                    // At most five tasks run at once on this queue, and later ones wait in the
                    // executor's queue.
                    fixedPool = Executors.newFixedThreadPool(5);
                }
                fixedPool.execute(task);
                break;
            case QUEUE_ALT:
                task.setThreadName(AppUtils.decodeBase64Utf8(""));
                if (altPool == null) {
                    altPool = Executors.newSingleThreadExecutor();
                }
                altPool.execute(task);
                break;
            case QUEUE_CACHED_ALT:
                task.setThreadName(AppUtils.decodeBase64Utf8(""));
                cachedPool.execute(task);
                break;
            default:
                break;
        }
    }

    public final void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * Ignores a null runnable. The delay is spent sleeping on a cached-pool thread, so every
     * pending delayed runnable holds one thread. An interrupt cuts the sleep short and the
     * runnable still runs.
     */
    public final void postDelayed(final Runnable runnable, final long delayMillis) {
        if (runnable == null) {
            return;
        }

        PriorityTask task = new PriorityTask() {
            @Override
            public final void doWork() {
                try {
                    Thread.sleep(delayMillis);
                } catch (InterruptedException ignored) {
                }
                AppUtils.decodeBase64Utf8("");
                getTimestamp();
                runnable.run();
            }
        };
        // Milliseconds are divided by 1000 and narrowed to int before being stored in the long
        // field, so 12,345 ms gives 12.
        task.setTimestamp(Long.valueOf(System.currentTimeMillis() / 1000).intValue());
        executeOnQueue(task, QUEUE_CACHED);
    }

    /**
     * Same wrapping as postDelayed but without the sleep. The runnable still runs later on a
     * cached-pool thread, not on the caller's thread.
     */
    public final void postImmediate(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        PriorityTask task = new PriorityTask() {
            @Override
            public final void doWork() {
                runnable.run();
            }
        };
        task.setTimestamp(Long.valueOf(System.currentTimeMillis() / 1000).intValue());
        executeOnQueue(task, QUEUE_CACHED);
    }
}
