/*
 * Extends the standard thread pool in three ways. Every submitted task is wrapped in a TimedTask.
 * If submission throws, the task runs inline on the caller's thread instead. For pools whose name
 * matches one of three fixed names, the core size grows when a backlog builds and shrinks again
 * when the queue drains. execute does the growing after each submission and afterExecute does the
 * shrinking after each finished task, and both check ThreadPools.isEnabled() first. Instances come
 * from the nested Builder, which supplies a thread factory, a discard handler and an unbounded
 * queue when none is given.
 */
package com.bytedance.sdk.component.executor;

import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class NamedThreadPoolExecutor extends ThreadPoolExecutor {
    /**
     * Chosen at build time; it selects the resize rules here and the slow-task limit in TimedTask.
     */
    private String name;

    public NamedThreadPoolExecutor(String name, int corePoolSize, int maxPoolSize,
                                   long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        this.name = name;
    }

    /**
     * Catches anything the base execute throws while queuing the task or starting a thread, for
     * example an OutOfMemoryError when no new thread can be created, and hands the task to the
     * fallback so the error never reaches the caller.
     */
    private void executeSafely(Runnable command) {
        try {
            super.execute(command);
        } catch (OutOfMemoryError e) {
            runAfterOom(command, e);
        } catch (Throwable e) {
            runFallback(command, e);
        }
    }

    private void runAfterOom(Runnable command, OutOfMemoryError e) {
        runFallback(command, (Throwable) e);
    }

    // Runs the task on the calling thread, unless that is the main thread
    private void runFallback(Runnable command, Throwable e) {
        // The looper comparison identifies the main thread; there the task is dropped rather than
        // run, so the main thread never executes the task itself.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                // Failures inside the task are logged and swallowed.
                command.run();
            } catch (Throwable throwable) {
                Logger2.warn("",
                        app.util.AppUtils.decodeBase64Utf8(""),
                        throwable);
            }
        }
    }

    /**
     * Sets the core size to targetCoreSize only while the queue is empty. A non-empty queue, a
     * null queue or a core size already at the target leaves the pool untouched.
     */
    private void resizeCorePoolIfIdle(BlockingQueue<Runnable> queue, int targetCoreSize) {
        if (getCorePoolSize() == targetCoreSize || queue == null || queue.size() > 0) {
            return;
        }

        try {
            setCorePoolSize(targetCoreSize);
            Logger2.debug(app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8(""),
                    name,
                    app.util.AppUtils.decodeBase64Utf8(""), getCorePoolSize(),
                    app.util.AppUtils.decodeBase64Utf8(""), getMaximumPoolSize());
        } catch (Exception e) {
            // setCorePoolSize rejects a negative size or one above the maximum; the failure is
            // logged and the old size stays.
            Logger2.warn(app.util.AppUtils.decodeBase64Utf8(""), e.getMessage());
        }
    }

    /**
     * With an unbounded queue such as the builder's default LinkedBlockingQueue, the base pool
     * only starts threads beyond the core size when an offer fails, which never happens. Raising
     * the core size is therefore what adds workers. Example: threshold 4 and 3 tasks queued means
     * no change; at 4 tasks the core size becomes the target.
     */
    private void resizeCorePoolIfBacklog(BlockingQueue<Runnable> queue, int targetCoreSize, int threshold) {
        if (getCorePoolSize() == targetCoreSize || queue == null || queue.size() < threshold) {
            return;
        }

        try {
            setCorePoolSize(targetCoreSize);
            Logger2.debug(app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8(""),
                    name,
                    app.util.AppUtils.decodeBase64Utf8(""), getCorePoolSize(),
                    app.util.AppUtils.decodeBase64Utf8(""), getMaximumPoolSize());
        } catch (Exception e) {
            Logger2.warn(app.util.AppUtils.decodeBase64Utf8(""), e.getMessage());
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Runs on the worker thread after each task. With an empty queue it resets a matching pool's
     * core size to its resting value of 2, 4 or 2; a pool grown to 8 drops back to 4 once a task
     * finishes with nothing queued.
     */
    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (ThreadPools.isEnabled()) {
            if (!TextUtils.isEmpty(name)) {
                BlockingQueue<Runnable> queue = getQueue();
                if (queue == null) {
                    return;
                }

                String localName = name;
                switch (localName.hashCode()) {

                    case 3366:
                        if (localName.equals(app.util.AppUtils.decodeBase64Utf8(""))){
                            resizeCorePoolIfIdle(queue, 2);
                            break;
                        }
                        break;
                    case 107332:
                        if (localName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                            resizeCorePoolIfIdle(queue, 4);
                            break;
                        }
                        break;
                    case 2993840:
                        if (localName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                            resizeCorePoolIfIdle(queue, 2);
                            break;
                        }
                        break;
                    default:
                }
            }
        }
    }

    /**
     * A plain Runnable first gets an anonymous NamedRunnable wrapper, so both kinds are timed and
     * compared in the same way. The resize check runs after submission, so the queue size it reads
     * already includes this task.
     */
    @Override
    public void execute(Runnable command) {
        if (command instanceof NamedRunnable) {
            executeSafely(new TimedTask((NamedRunnable) command, this));
        } else {
            NamedRunnable namedRunnable = new NamedRunnable(app.util.AppUtils.decodeBase64Utf8("")) {
                @Override
                public void run() {
                    command.run();
                }
            };
            executeSafely(new TimedTask(namedRunnable, this));
        }

        if (ThreadPools.isEnabled()) {
            if (!TextUtils.isEmpty(name)) {
                BlockingQueue<Runnable> queue = getQueue();
                if (queue == null) {
                    return;
                }

                // The pool is matched by the hash of its name, then by the name itself
                String localName = name;
                switch (localName.hashCode()) {
                    case 3366:
                        if (localName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                            // The threshold is read at call time. With 8 processors and a core
                            // size of 2, four queued tasks raise the core size to 10. Later calls
                            // then return early because the core size already equals the target.
                            resizeCorePoolIfBacklog(queue, ThreadPools.cpuCount + 2, getCorePoolSize() * 2);
                        }
                        break;
                    case 107332:
                        if (localName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                            resizeCorePoolIfBacklog(queue, 8, 8);
                        }
                        break;
                    case 2993840:
                        if (localName.equals(app.util.AppUtils.decodeBase64Utf8(""))) {
                            // Grows to 5 core threads once 5 tasks wait; afterExecute later brings
                            // it back to 2.
                            resizeCorePoolIfBacklog(queue, 5, 5);
                        }
                        break;
                    default:
                }
            }
        }
    }

    @Override
    public void shutdown() {
        // If the name equals either of two fixed names, the call does nothing and that pool keeps
        // accepting tasks.
        if (!app.util.AppUtils.decodeBase64Utf8("").equals(name) && !app.util.AppUtils.decodeBase64Utf8("").equals(name)) {
            super.shutdown();
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        // The same two names are exempt here and get an empty list, since nothing was drained.
        if (!app.util.AppUtils.decodeBase64Utf8("").equals(name) && !app.util.AppUtils.decodeBase64Utf8("").equals(name)) {
            return super.shutdownNow();
        }
        return Collections.emptyList();
    }

    /**
     * Defaults are one core thread, a 30-second keep-alive, normal priority and an unlimited
     * maximum that has no setter.
     */
    public static class Builder {
        private String name = app.util.AppUtils.decodeBase64Utf8("");
        private int corePoolSize = 1;
        private long keepAliveTime = 30;
        private TimeUnit timeUnit = TimeUnit.SECONDS;
        private int maxPoolSize = Integer.MAX_VALUE;
        private RejectedExecutionHandler rejectedHandler;
        private BlockingQueue<Runnable> workQueue = null;
        private ThreadFactory threadFactory = null;
        private int threadPriority = Thread.NORM_PRIORITY;

        public Builder setCorePoolSize2(int corePoolSize) {
            this.corePoolSize = corePoolSize;
            return this;
        }

        public Builder setKeepAliveTime(long keepAliveTime) {
            this.keepAliveTime = keepAliveTime;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setWorkQueue(BlockingQueue<Runnable> workQueue) {
            this.workQueue = workQueue;
            return this;
        }

        public Builder setRejectedHandler(RejectedExecutionHandler rejectedHandler) {
            this.rejectedHandler = rejectedHandler;
            return this;
        }

        public Builder setTimeUnit(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        /**
         * build writes its defaults back into the builder's fields, so building twice yields two
         * pools that share one factory, one handler and one queue.
         */
        public NamedThreadPoolExecutor build() {
            if (threadFactory == null) {
                threadFactory = new NamedThreadFactory(threadPriority, name);
            }
            if (rejectedHandler == null) {
                rejectedHandler = ThreadPools.createDiscardPolicy();
            }
            if (workQueue == null) {
                workQueue = new LinkedBlockingQueue<Runnable>();
            }
            return new NamedThreadPoolExecutor(name, corePoolSize, maxPoolSize, keepAliveTime, timeUnit, workQueue, threadFactory, rejectedHandler);
        }

        public Builder setThreadPriority(int threadPriority) {
            this.threadPriority = threadPriority;
            return this;
        }
    }

}
