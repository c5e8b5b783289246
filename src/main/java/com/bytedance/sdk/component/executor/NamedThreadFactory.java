/*
 * Creates worker threads that share one name and one thread group, both built from the
 * constructor's name, and makes each thread non-daemon with the configured priority.
 */
package com.bytedance.sdk.component.executor;

import androidx.activity.result.a_2;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private int priority;
    private final String threadName;
    private final ThreadGroup group;

    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;
        group = new ThreadGroup(a_2.b("", new StringBuilder(), name));
        threadName = a_2.b("", new StringBuilder(), name);

    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(group, r, threadName);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }

        // An out-of-range value such as 11 is replaced by NORM_PRIORITY and stored, so later
        // threads get the corrected value too.
        if (priority > Thread.MAX_PRIORITY || priority < Thread.MIN_PRIORITY) {
            priority = Thread.NORM_PRIORITY;
        }

        thread.setPriority(priority);

        return thread;
    }
}
