/*
 * Creates executors with a small core size, an unbounded work queue and NamedThreadFactory
 * threads, and lets idle core threads time out after the keep-alive period.
 */
package com.bytedance.sdk.component.thread.pool;

import app.util.AppUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolFactory {
    private static final int CORE_POOL_SIZE = 1;
    private static final int MAX_POOL_SIZE = 2;
    private static final int KEEP_ALIVE = 30;
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    public static ExecutorService newExecutor() {
        // ThreadPoolExecutor only adds threads beyond the core size when the queue refuses a task,
        // and an unbounded LinkedBlockingQueue never refuses. Tasks therefore wait behind the
        // single core thread.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE, keepAliveUnit, new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(AppUtils.decodeBase64Utf8("")));
        // Lets the core thread end after 30 idle seconds, so an idle executor holds no threads and
        // the next task starts a new one.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
