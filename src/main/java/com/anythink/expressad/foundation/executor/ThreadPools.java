/*
 * Lazily builds and caches three bounded ThreadPoolExecutor instances in static fields. Each pool
 * is created on the first call to its getter, and later calls return the same instance. Every pool
 * gets its threads from the default factory and renames each thread from a decoded constant. Every
 * pool also pairs a bounded LinkedBlockingQueue with DiscardPolicy, so work submitted while the
 * queue is full and the pool is at its maximum size is dropped without an exception.
 */
package com.anythink.expressad.foundation.executor;

import app.util.AppUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    public static ThreadPoolExecutor mainExecutor;
    private static ThreadPoolExecutor singleExecutor;
    private static ThreadPoolExecutor cachedExecutor;

    /**
     * Threads beyond the 5 core threads start only after the 60-slot queue fills. Tasks 1–5 each
     * get a thread, tasks 6–65 wait in the queue, and tasks 66–70 start threads 6–10. Task 71 is
     * discarded while all of these are still outstanding. Idle non-core threads end after 15 ms.
     */
    public static ThreadPoolExecutor getMainExecutor() {
        if (mainExecutor == null) {
            ThreadFactory threadFactory = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(AppUtils.decodeBase64Utf8(""));
                    return thread;
                }
            };
            mainExecutor = new ThreadPoolExecutor(5,
                    10,
                    15L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(60),
                    threadFactory,
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        return mainExecutor;
    }

    /**
     * One worker and a one-slot queue allow two outstanding tasks: the first runs and the second
     * waits. A third task submitted before the first ends is dropped.
     */
    public static ThreadPoolExecutor getSingleExecutor() {
        if (singleExecutor == null) {
            ThreadFactory threadFactory = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(AppUtils.decodeBase64Utf8(""));
                    return thread;
                }
            };
            singleExecutor = new ThreadPoolExecutor(1,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(1),
                    threadFactory,
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        return singleExecutor;
    }

    private static ThreadPoolExecutor getCachedExecutor() {
        if (cachedExecutor == null) {
            ThreadFactory threadFactory = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = Executors.defaultThreadFactory().newThread(r);
                    thread.setName(AppUtils.decodeBase64Utf8(""));
                    return thread;
                }
            };
            // Grows by the same rule as the main pool, but up to 200 threads: 5 core threads, then
            // 60 queued tasks, then threads 6–200. Up to 260 tasks can be outstanding before more
            // are dropped. Idle extra threads end after 5 ms.
            cachedExecutor = new ThreadPoolExecutor(5,
                    200,
                    5L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(60),
                    threadFactory,
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        return cachedExecutor;
    }

}
