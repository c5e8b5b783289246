/*
 * Feeds cache records to one RequestDispatcher worker thread through a priority queue that
 * outlives the worker, so a replacement worker keeps the pending records. submit starts the worker
 * if needed, counts the call and sends a stats record when the counter reaches 200. sendIdleSignal
 * passes control code 2 to the worker, leaving the main thread first when called from it. Start
 * and stop are serialized on the singleton's lock.
 */
package com.bytedance.sdk.component.cache.scheduler;

import android.os.Handler;
import android.os.Looper;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.log.CacheStats;
import com.bytedance.sdk.component.cache.settings.stat.CounterStats;
import com.bytedance.sdk.component.cache2.CacheControl;
import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.dispatch.RequestDispatcher;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.task.PriorityTask;

import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public class TaskDispatcher {

    /**
     * Sole instance, since the constructor is private, so all callers share one queue and worker.
     */
    public final static TaskDispatcher instance = new TaskDispatcher();
    /**
     * Shared counters: handleTask and sendIdleSignal increment them, and dispatchNow serializes
     * and then resets them.
     */
    public static final CounterStats stats = new CounterStats();
    public static final AtomicLong requestCount = new AtomicLong(0);
    public static final AtomicLong completeCount = new AtomicLong(0);
    public static final long startTime = System.currentTimeMillis();
    /**
     * Wall-clock time of the last submission whose meta sequence was 1, written only when stats
     * are enabled.
     */
    public static long lastFirstTime = 0;

    public volatile boolean paused = false;
    public volatile boolean released = false;
    private final PriorityBlockingQueue<CacheRecord> pendingQueue;
    private final Comparator<CacheRecord> comparator = new Comparator<CacheRecord>() {
        @Override
        public int compare(CacheRecord o1, CacheRecord o2) {
            return compareTasks(o1, o2);
        }
    };
    /**
     * Null before the first start and after stopWorker. It is replaced whenever the previous
     * thread is no longer alive.
     */
    private volatile RequestDispatcher workerThread;
    private volatile Handler handler;

    private TaskDispatcher() {
        // Eight is only the initial capacity, because a PriorityBlockingQueue grows as needed.
        pendingQueue = new PriorityBlockingQueue<>(8, comparator);
    }

    /**
     * Nulls sort first, then lower priority values, then earlier timestamps, then lower sequence
     * numbers. For example, priorities 1 and 3 give -2, so the first record goes ahead.
     */
    private int compareTasks(CacheRecord a, CacheRecord b) {
        if (a == null) return (b == null) ? 0 : -1;
        if (b == null) {
            return 1;
        }
        if (a.getPriority() != b.getPriority()) {
            return a.getPriority() - b.getPriority();
        }
        long aFirst = 0;
        long bFirst = 0;
        long aSecond = 0;
        long bSecond = 0;
        if (a.getMeta() != null) {
            aFirst = a.getMeta().getTimestamp();
            aSecond = a.getMeta().getSequence();
        }
        if (b.getMeta() != null) {
            bFirst = b.getMeta().getTimestamp();
            bSecond = b.getMeta().getSequence();
        }
        // 任何一侧为 0 视为相等
        if (aFirst == 0 || bFirst == 0) return 0;
        // 若差值超过 int 范围，视为相等
        long dt = aFirst - bFirst;
        // Keeps the later int cast from wrapping and reversing the order.
        if (Math.abs(dt) > Integer.MAX_VALUE) return 0;
        if (dt == 0) {
            // 第一个键相等时，第二个键有 0 的视为相等
            if (aSecond == 0 || bSecond == 0) return 0;
            return (int) (aSecond - bSecond);
        }
        return (int) dt;
    }

    public PriorityBlockingQueue<CacheRecord> getPendingQueue() {
        return pendingQueue;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Starting first means a worker exists if one can be created. If startWorker failed, the
     * record is dropped and no stats are counted. Priority 4 records are submitted with the encode
     * flag set.
     */
    public void submit(CacheRecord task, int flags) {
        startWorker();
        CacheControl cacheControl = CacheManager.getInstance().getCacheControl();
        RequestDispatcher dispatcher = this.workerThread;
        if (dispatcher != null) {
            handleTask(cacheControl, task);
            boolean encode = task.getPriority() == 4;
            dispatcher.submitTask(task, encode);
        }
    }

    public void startAndDrain() {
        startWorker();
        sendIdleSignal();
    }

    /**
     * Clearing the field lets the next startWorker build a new thread on the same pending queue.
     * Passing null to removeCallbacksAndMessages drops every pending message on the handler.
     */
    public synchronized void stopWorker() {
        RequestDispatcher local = workerThread;
        if (local != null && local.isAlive()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            local.setRunning(false);
            local.quitSafely();
            workerThread = null;
        }
    }

    /**
     * Returns true only when a new thread was started. An alive worker is kept, and any failure
     * during creation is logged and returns false.
     */
    public synchronized boolean startWorker() {
        try {
            RequestDispatcher local = workerThread;
            if (local != null && local.isAlive()) {
                CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + local.getState());
                return false;
            }
            CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
            workerThread = new RequestDispatcher(pendingQueue);
            workerThread.start();
            return true;
        } catch (Throwable e) {
            CacheLog.logInfo(e.getMessage());
        }
        return false;
    }

    /**
     * The worker is read once here, so a signal posted to an executor goes to this worker even if
     * it is replaced before the task runs.
     */
    public void sendIdleSignal() {
        CacheStats.increment(stats.getDiskWriteCount(), 1);
        CacheLog.logError(AppUtils.decodeBase64Utf8(""));
        RequestDispatcher dispatcher = this.workerThread;
        // From the main thread the signal runs on the executor, or on the fallback one. With
        // neither executor, no signal is sent.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CacheControl cacheControl = CacheManager.getInstance().getCacheControl();
            if (cacheControl != null) {
                Executor executor = cacheControl.getExecutor();
                if (executor == null) {
                    executor = cacheControl.getFallbackExecutor();
                }
                if (executor != null)
                    executor.execute(new PriorityTask(AppUtils.decodeBase64Utf8("")) {
                        @Override
                        public void run() {
                            if (dispatcher != null) {
                                dispatcher.enqueueControl(2);
                            }
                        }
                    });
            } else {
                CacheLog.logError(AppUtils.decodeBase64Utf8(""));
            }
        } else {
            if (dispatcher != null) {
                dispatcher.enqueueControl(2);
            }
        }
    }

    /**
     * Runs only when stats are enabled. Each call counts one retry, and when the counter equals
     * 200 the accumulated stats are sent, through an executor from the main thread or inline
     * otherwise. Exceptions are printed and swallowed so the submission still goes ahead.
     */
    private void handleTask(CacheControl cacheControl, CacheRecord record) {
        try {
            if (cacheControl == null || !cacheControl.isStatsEnabled()) {
                return;
            }
            long batchSize = (record != null && record.getMeta() != null) ? record.getMeta().getSequence() : 0;
            if (batchSize == 1) {
                TaskDispatcher.lastFirstTime = System.currentTimeMillis();
            }
            AtomicLong retries = TaskDispatcher.stats.getRetryCount();
            CacheStats.increment(retries, 1);
            if (retries.get() == 200) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    Executor executor = cacheControl.getExecutor();
                    if (executor == null) {
                        executor = cacheControl.getFallbackExecutor();
                    }
                    if (executor != null) {
                        executor.execute(new PriorityTask(AppUtils.decodeBase64Utf8("")) {
                            @Override
                            public void run() {
                                dispatchNow(cacheControl, batchSize);
                            }
                        });
                    }
                } else {
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + batchSize);
                    dispatchNow(cacheControl, batchSize);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is sent and the counters are not reset unless both cache control and a worker exist.
     */
    private void dispatchNow(CacheControl cacheControl, long f) {
        RequestDispatcher dispatcher = this.workerThread;
        if (cacheControl != null && dispatcher != null) {
            // The stats record always carries the encode flag, and the counters are reset after it
            // is handed off.
            dispatcher.submitTask(cacheControl.createRecord(TaskDispatcher.stats.toJson(f)), true);
            TaskDispatcher.stats.reset();
        }
    }
}
