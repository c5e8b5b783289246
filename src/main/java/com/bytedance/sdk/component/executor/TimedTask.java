/*
 * Wraps a NamedRunnable submitted to a NamedThreadPoolExecutor and measures how long it waited in
 * the queue and how long it ran. Ordering, equality and hashing are passed to the wrapped task, so
 * priority queues sort the wrappers by the task's own order. In debug mode, run logs both times
 * and writes an error line when the run time exceeds a limit chosen by the pool's name.
 */
package com.bytedance.sdk.component.executor;

import android.os.SystemClock;

import com.bytedance.sdk.component.utils.Logger2;

class TimedTask implements Comparable, Runnable {
    /**
     * Uptime in milliseconds at construction; execute builds the wrapper just before queuing it,
     * so this marks the submission time.
     */
    private long createdAt = 0;
    private Thread runningThread = null;
    private NamedRunnable task;
    private NamedThreadPoolExecutor executor;

    public TimedTask(NamedRunnable task, NamedThreadPoolExecutor executor) {
        this.task = task;
        this.executor = executor;
        createdAt = SystemClock.uptimeMillis();
    }

    private void logExecution(String q, String task, long time) {
        Logger2.error(app.util.AppUtils.decodeBase64Utf8(""),
                app.util.AppUtils.decodeBase64Utf8("") + q + app.util.AppUtils.decodeBase64Utf8("") + task + app.util.AppUtils.decodeBase64Utf8("") + time);
    }

    public NamedRunnable getTask() {
        return task;
    }

    /**
     * Any object that is not a TimedTask compares as equal (0). The PriorityBlockingQueue pools
     * call this when they insert and order tasks.
     */
    @Override
    public int compareTo(Object other) {
        if (other instanceof TimedTask) {
            return task.compareTo(((TimedTask) other).getTask());
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // A null task makes the wrapper unequal to everything, itself included.
        if (obj instanceof TimedTask && task != null && task.equals(((TimedTask) obj).getTask())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return task.hashCode();
    }

    @Override
    public void run() {
        // Example: created at uptime 10000 and started at 10250 gives queueWaiting 250. If the
        // task then runs until 12750, execTime is 2500.
        long now = SystemClock.uptimeMillis();
        long queueWaiting = now - createdAt;
        runningThread = Thread.currentThread();
        if (task != null) {
            // An exception from the task leaves run here, so nothing is timed or logged for it; it
            // propagates to the worker, where afterExecute receives it.
            task.run();
        }
        long execTime = SystemClock.uptimeMillis() - now;
        if (executor != null) {
            ExecutorLog.isEnabled();
        }
        // All timing output and the slow-task check happen only in debug mode.
        if (Logger2.isDebug()) {
            Logger2.debug(app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8(""),
                    executor != null ? executor.getName() : app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8(""), queueWaiting,
                    app.util.AppUtils.decodeBase64Utf8(""), execTime,
                    app.util.AppUtils.decodeBase64Utf8(""), task != null ? task.getName() : app.util.AppUtils.decodeBase64Utf8("")
            );

            // Each pool has its own limit in milliseconds above which a task counts as slow
            String poolName = executor.getName();
            // The limits are 2000 ms for two pool names and 5000, 3000 and 1000 ms for three
            // others; a run at or below its limit returns without logging. With execTime 2500, the
            // task is reported by a 2000 ms pool but not by a 3000 ms or 5000 ms pool.
            switch (poolName.hashCode()) {
                case 3107:
                    if (poolName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                        if (execTime <= 2000) {
                            return;
                        }
                        logExecution(executor != null ? executor.getName() : app.util.AppUtils.decodeBase64Utf8(""), task == null ? app.util.AppUtils.decodeBase64Utf8("") : task.getName(), execTime);
                    }
                    break;
                case 3237136:
                    if (poolName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                        if (execTime <= 2000) {
                            return;
                        }
                        logExecution(executor != null ? executor.getName() : app.util.AppUtils.decodeBase64Utf8(""), task == null ? app.util.AppUtils.decodeBase64Utf8("") : task.getName(), execTime);
                    }
                    break;
                case 3366:
                    if (poolName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                        if (execTime <= 5000) {
                            return;
                        }
                        logExecution(executor != null ? executor.getName() : app.util.AppUtils.decodeBase64Utf8(""), task == null ? app.util.AppUtils.decodeBase64Utf8("") : task.getName(), execTime);
                    }
                    break;
                case 107332:
                    if (poolName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                        if (execTime <= 3000) {
                            return;
                        }
                        logExecution(executor != null ? executor.getName() : app.util.AppUtils.decodeBase64Utf8(""), task == null ? app.util.AppUtils.decodeBase64Utf8("") : task.getName(), execTime);
                    }
                    break;
                case 212371911:
                    if (poolName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                        if (execTime <= 1000) {
                            return;
                        }
                        logExecution(executor != null ? executor.getName() : app.util.AppUtils.decodeBase64Utf8(""), task == null ? app.util.AppUtils.decodeBase64Utf8("") : task.getName(), execTime);
                    }
                    break;
                default:
            }

        }
    }

}
