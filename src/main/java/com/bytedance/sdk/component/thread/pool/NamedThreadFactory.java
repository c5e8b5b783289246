/*
 * Creates pool threads that all belong to one ThreadGroup made at construction. Threads are given
 * a decoded prefix plus a counter and are never daemon threads.
 */
package com.bytedance.sdk.component.thread.pool;

import app.util.AppUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 1 and is read with getAndIncrement, so concurrent newThread calls never reuse a
     * number.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final ThreadGroup threadGroup;

    public NamedThreadFactory(String key) {
        this.threadGroup = new ThreadGroup(androidx.activity.result.a_2.b("", new StringBuilder(), key));
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread t = new Thread(threadGroup, runnable, AppUtils.decodeBase64Utf8("")
                +threadNumber.getAndIncrement());
        // New threads inherit daemon status from the creating thread, so this keeps workers
        // non-daemon even when the factory is called from a daemon thread.
        if(t.isDaemon()) {
            t.setDaemon(false);
        }
        return t;
    }
}
