/*
 * Holds lazily created, process-wide executors and static helpers that route NamedRunnable tasks
 * to them. Each getter creates its pool once, using double-checked locking on a volatile field
 * under the class lock. Each execute helper calls the getter first if the field is still null. The
 * delayed variants schedule a forwarding runnable on a single-thread scheduler, which after the
 * delay hands the task to the delayed pool or the sequence pool. NamedThreadPoolExecutor reads the
 * enabled flag to decide whether to adjust core sizes.
 */
package com.bytedance.sdk.component.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    /**
     * Read once when the class loads; NamedThreadPoolExecutor.execute uses it as cpuCount + 2 for
     * one pool's growth target.
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static int keepAliveSeconds = 2 * 60;
    /**
     * Checked before every resize. setEnabled(false) stops further resizing but leaves the current
     * core sizes as they are.
     */
    public static boolean enabled = true;

    /**
     * Volatile, so a thread that sees a non-null pool outside the lock also sees it fully
     * constructed; the double-checked locking in the getters depends on this.
     */
    private static volatile ThreadPoolExecutor defaultPool;
    private static volatile ThreadPoolExecutor backgroundPool;
    private static volatile ThreadPoolExecutor logPool;
    private static volatile ThreadPoolExecutor priorityPool;
    private static volatile ThreadPoolExecutor sequencePool;
    private static volatile ThreadPoolExecutor delayedPool;
    private static volatile ScheduledExecutorService scheduledPool;

    public static ExecutorConfig configHelper;

    /**
     * A core size of 0 with a SynchronousQueue means no task waits in a queue. Each submission
     * goes to an idle thread or starts a new one, since the maximum is unlimited, and idle threads
     * exit after 5 seconds.
     */
    public static ExecutorService getDefaultExecutor() {
        if (defaultPool == null) {
            synchronized (ThreadPools.class) {
                if (defaultPool == null) {
                    defaultPool = new NamedThreadPoolExecutor.Builder()
                            .setName(app.util.AppUtils.decodeBase64Utf8(""))
                            .setCorePoolSize2(0)
                            .setThreadPriority(Thread.MAX_PRIORITY)
                            .setKeepAliveTime(5)
                            .setTimeUnit(TimeUnit.SECONDS)
                            .setWorkQueue(new SynchronousQueue<Runnable>())
                            .setRejectedHandler(createDiscardPolicy())
                            .build();
                }
            }
        }
        return defaultPool;
    }

    /**
     * priority only takes effect on the call that creates the pool; later calls get the existing
     * pool whatever priority they pass.
     */
    public static ExecutorService getBackgroundExecutor(int priority) {
        if (backgroundPool == null) {
            synchronized (ThreadPools.class) {
                if (backgroundPool == null) {
                    backgroundPool = new NamedThreadPoolExecutor.Builder()
                            .setName(app.util.AppUtils.decodeBase64Utf8(""))
                            .setCorePoolSize2(2)
                            .setThreadPriority(priority)
                            .setKeepAliveTime(20)
                            .setTimeUnit(TimeUnit.SECONDS)
                            .setWorkQueue(new LinkedBlockingQueue<Runnable>())
                            .setRejectedHandler(createDiscardPolicy())
                            .build();
                    // The two core threads also exit after 20 idle seconds, so an idle pool ends
                    // up holding no threads.
                    backgroundPool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return backgroundPool;
    }

    public static void setConfigHelper(ExecutorConfig configHelper) {
        ThreadPools.configHelper = configHelper;
    }

    public static void executeDefault(NamedRunnable namedRunnable) {
        if (defaultPool == null) {
            getDefaultExecutor();
        }
        if (namedRunnable != null && defaultPool != null) {
            defaultPool.execute(namedRunnable);
        }
    }

    public static void executeDefaultWithPriority(NamedRunnable namedRunnable, int level) {
        executeBackground(namedRunnable);
    }

    /**
     * pool is the thread priority, used only if this call creates the background pool. level is
     * stored on the task before it is queued.
     */
    public static void executeWithPriority(NamedRunnable runnable, int level, int pool) {
        if (backgroundPool == null) {
            getBackgroundExecutor(pool);
        }
        if (runnable != null && backgroundPool != null) {
            runnable.setPriority(level);
            backgroundPool.execute(runnable);
        }
    }

    public static void setEnabled(boolean enabled) {
        ThreadPools.enabled = enabled;
    }

    public static ExecutorService getDefaultBackgroundExecutor() {
        return getBackgroundExecutor(Thread.MAX_PRIORITY);
    }

    public static ExecutorService getLogExecutor(int priority) {
        if (logPool == null) {
            synchronized (ThreadPools.class) {
                if (logPool == null) {
                    logPool = new NamedThreadPoolExecutor.Builder()
                            .setName(app.util.AppUtils.decodeBase64Utf8(""))
                            .setCorePoolSize2(2)
                            .setThreadPriority(priority)
                            .setKeepAliveTime(20)
                            .setTimeUnit(TimeUnit.SECONDS)
                            .setWorkQueue(new LinkedBlockingQueue<Runnable>())
                            .setRejectedHandler(createDiscardPolicy())
                            .build();
                    logPool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return logPool;
    }

    public static void executeBackground(NamedRunnable namedRunnable) {
        if (backgroundPool == null) {
            getDefaultBackgroundExecutor();
        }
        if (backgroundPool != null) {
            backgroundPool.execute(namedRunnable);
        }
    }

    /**
     * The level must be set before submission: the priority queue places each TimedTask when it is
     * inserted, using the wrapped task's compareTo.
     */
    public static void executePriorityWithLevel(NamedRunnable runnable, int level) {
        if (runnable != null) {
            runnable.setPriority(level);
        }
        executePriority(runnable);
    }

    /**
     * PriorityBlockingQueue is unbounded, so this pool runs no more threads than its core count (4
     * unless resized). Waiting tasks start in compareTo order, not arrival order.
     */
    public static ExecutorService getPriorityExecutor() {
        if (priorityPool == null) {
            synchronized (ThreadPools.class) {
                if (priorityPool == null) {
                    priorityPool = new NamedThreadPoolExecutor.Builder()
                            .setName(app.util.AppUtils.decodeBase64Utf8(""))
                            .setThreadPriority(Thread.MAX_PRIORITY)
                            .setCorePoolSize2(4)
                            .setKeepAliveTime(20)
                            .setTimeUnit(TimeUnit.SECONDS)
                            .setWorkQueue(new PriorityBlockingQueue<Runnable>())
                            .setRejectedHandler(createDiscardPolicy())
                            .build();
                    priorityPool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return priorityPool;
    }

    public static void setKeepAliveSeconds(int seconds) {
        ThreadPools.keepAliveSeconds = seconds;
    }

    public static void executePriority(NamedRunnable namedRunnable) {
        if (priorityPool == null) {
            getPriorityExecutor();
        }
        if (namedRunnable != null && priorityPool != null) {
            priorityPool.execute(namedRunnable);
        }
    }

    public static void executeDelayedWithLevel(NamedRunnable runnable, int level) {
        if (runnable != null) {
            runnable.setPriority(level);
        }
        executeDelayed(runnable);
    }

    /**
     * Uses the same ordered-queue arrangement as the priority pool, with two core threads and a
     * 30-second idle timeout.
     */
    public static ExecutorService getDelayedExecutor() {
        if (delayedPool == null) {
            synchronized (ThreadPools.class) {
                if (delayedPool == null) {
                    delayedPool = new NamedThreadPoolExecutor.Builder()
                            .setName(app.util.AppUtils.decodeBase64Utf8(""))
                            .setThreadPriority(Thread.MAX_PRIORITY)
                            .setCorePoolSize2(2)
                            .setKeepAliveTime(30)
                            .setTimeUnit(TimeUnit.SECONDS)
                            .setWorkQueue(new PriorityBlockingQueue<Runnable>())
                            .setRejectedHandler(createDiscardPolicy())
                            .build();
                    delayedPool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return delayedPool;
    }

    public static void executeDelayed(NamedRunnable namedRunnable) {
        if (delayedPool == null) {
            getDelayedExecutor();
        }
        if (namedRunnable != null && delayedPool != null) {
            delayedPool.execute(namedRunnable);
        }
    }

    /**
     * One scheduler thread serves every delayed call. Its runnables only hand tasks to other
     * pools, so task bodies run on those pools' threads unless submission fails and the fallback
     * runs them inline.
     */
    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduledPool == null) {
            synchronized (ThreadPools.class) {
                if (scheduledPool == null) {
                    scheduledPool = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(Thread.NORM_PRIORITY, app.util.AppUtils.decodeBase64Utf8("")));
                }
            }
        }
        return scheduledPool;
    }

    /**
     * Creates the log pool at normal priority if needed; a null task is ignored.
     */
    public static void executeLog(NamedRunnable namedRunnable) {
        if (logPool == null) {
            getLogExecutor(Thread.NORM_PRIORITY);
        }
        if (namedRunnable != null && logPool != null) {
            logPool.execute(namedRunnable);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Each call returns a new handler that drops rejected tasks without logging or throwing. A
     * pool rejects tasks after it has been shut down, or when a bounded queue and the maximum
     * thread count are both full.
     */
    public static RejectedExecutionHandler createDiscardPolicy() {
        return new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {

            }
        };
    }

    public static ExecutorConfig getConfigHelper() {
        return ThreadPools.configHelper;
    }

    /**
     * One core thread with an unbounded queue gives a single worker that runs tasks in submission
     * order, as long as the core size stays at 1.
     */
    public static ExecutorService getSequenceExecutor() {
        if (sequencePool == null) {
            synchronized (ThreadPools.class) {
                if (sequencePool == null) {
                    sequencePool = new NamedThreadPoolExecutor.Builder()
                            .setName(app.util.AppUtils.decodeBase64Utf8(""))
                            .setCorePoolSize2(1)
                            .setThreadPriority(Thread.MAX_PRIORITY)
                            .setKeepAliveTime(20)
                            .setTimeUnit(TimeUnit.SECONDS)
                            .setWorkQueue(new LinkedBlockingQueue<Runnable>())
                            .setRejectedHandler(createDiscardPolicy())
                            .build();
                    sequencePool.allowCoreThreadTimeOut(true);
                }
            }
        }
        return sequencePool;
    }

    // The forms the SDK's TaskExecutor calls, on the pools above.

    public static ExecutorService getNetExecutor() {
        return getDefaultExecutor();
    }

    public static ExecutorService getCpuExecutor() {
        return getPriorityExecutor();
    }

    public static ExecutorService getIoExecutor() {
        return getDefaultBackgroundExecutor();
    }

    public static ExecutorService getSerialExecutor() {
        return getSequenceExecutor();
    }

    public static void execute(NamedRunnable namedRunnable) {
        executeDefault(namedRunnable);
    }

    /**
     * Waits delayMs on the scheduler thread, then sets the level and queues the task on the
     * delayed pool. Even a delay of 0 goes through the scheduler. With 500, the task joins the
     * delayed pool about 500 ms later and is ordered there by compareTo.
     */
    public static void executeDelayed(final NamedRunnable namedRunnable, final int level, int delayMs) {
        getScheduledExecutor().schedule(new Runnable() {
            @Override
            public void run() {
                executeDelayedWithLevel(namedRunnable, level);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    public static void executeSerial(NamedRunnable namedRunnable) {
        if (namedRunnable != null) {
            getSequenceExecutor().execute(namedRunnable);
        }
    }

    /**
     * The delay passes before the task joins the sequence queue. A task scheduled with 1000 ms
     * therefore runs after tasks that executeSerial submitted in the meantime.
     */
    public static void executeSerialDelayed(final NamedRunnable namedRunnable, int delayMs) {
        getScheduledExecutor().schedule(new Runnable() {
            @Override
            public void run() {
                executeSerial(namedRunnable);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    public static void executeWithPriority(NamedRunnable namedRunnable, int priority) {
        executePriorityWithLevel(namedRunnable, priority);
    }

    /**
     * Tries each of the six thread pools that has been created. scheduledPool is not searched, so
     * a task still waiting out its delay is not removed by this call.
     */
    public static void removeTask(NamedRunnable namedRunnable) {
        for (ThreadPoolExecutor pool : new ThreadPoolExecutor[]{defaultPool, backgroundPool, logPool, priorityPool, sequencePool, delayedPool}) {
            if (pool != null && namedRunnable != null) {
                pool.remove(namedRunnable);
            }
        }
    }
}
