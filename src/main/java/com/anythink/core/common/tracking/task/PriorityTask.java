/*
 * Base class for work handed to TaskExecutor. Subclasses supply doWork, and run renames the
 * current pool thread to the task's thread name before calling it. The executor sets that name for
 * each queue, and the post methods stamp a timestamp.
 */
package com.anythink.core.common.tracking.task;

import app.util.AppUtils;

public abstract class PriorityTask implements Runnable {

    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;
    public static final int PRIORITY_LOW = 3;
    public boolean enabled = true;
    public int priority = PRIORITY_HIGH;
    public TaskListener listener;

    private long timestamp = 0;

    private String threadName = AppUtils.decodeBase64Utf8("");

    public abstract void doWork();

    private void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    private String getThreadName() {
        return this.threadName;
    }

    @Override
    public void run() {
        // The old thread name is not restored afterwards, so a pooled thread keeps this name until
        // something renames it.
        Thread.currentThread().setName(this.threadName);
        doWork();
    }

}
