/*
 * Runs one background thread that takes cache records and control tasks off a shared priority
 * queue, stages them in a CacheLayer, and uploads them in batches through a configured BatchSender
 * or an executor. The handler thread enters runLoop on MSG_START and stays there while it blocks
 * in poll and in waitForWake, so other messages such as the batch-timeout flush and the delayed
 * retry messages 2 and 3 are handled only after runLoop returns; this is why many paths clear
 * running. Responses come back from the executor or the BatchSender callback into
 * handleBatchResponse, which normalises the status code. handleStatusCode then sets the shared
 * paused and released flags on TaskDispatcher.instance, schedules growing retry delays, and
 * notifies the lock that waitForWake waits on in state 2. The state field carries the current
 * state code from dispatch and control tasks into storage queries and send decisions.
 */
package com.bytedance.sdk.component.dispatch;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.ads.HashUtils;
import app.util.AppUtils;

import com.bytedance.sdk.component.cache.core.BatchPolicy;
import com.bytedance.sdk.component.cache2.CacheControl;
import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache2.ComponentManager;
import com.bytedance.sdk.component.cache2.ResultListener;
import com.bytedance.sdk.component.cache.chain.CacheLayer;
import com.bytedance.sdk.component.cache.chain.ResultCache;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.log.CacheStats;
import com.bytedance.sdk.component.cache.log.NetReportHelper;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.cache.core.model.ControlTask;
import com.bytedance.sdk.component.cache.scheduler.BatchCallback;
import com.bytedance.sdk.component.cache.scheduler.BatchSender;
import com.bytedance.sdk.component.cache.scheduler.TaskDispatcher;
import com.bytedance.sdk.component.cache.settings.stat.CounterStats;
import com.bytedance.sdk.component.task.PriorityTask;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestDispatcher extends HandlerThread implements Handler.Callback {

    /**
     * Upper bound for the wait in waitForWake; TIMEOUT_NANOS is the same 5 s (5000 × 1,000,000 =
     * 5,000,000,000 ns) so it can be compared with System.nanoTime differences.
     */
    private static final long TIMEOUT_MS = 5000;
    private static final long TIMEOUT_NANOS = TIMEOUT_MS * 1000000L;


    /**
     * Handler message codes. MSG_START enters runLoop, and MSG_ENQUEUE and MSG_DIRTY both lead to
     * startProcessing. sendDelayedMessage also posts the values 2 and 3 with a delay as the
     * rate-limit and failure retries, so checking or removing message 2 or 3 affects both uses.
     */
    private static final int MSG_START = 1;
    private static final int MSG_ENQUEUE = 2;
    /**
     * Posted by enqueuePending to flush pendingBatch after the batch delay; tryStopWhenEmpty,
     * waitForWake and flushPendingTasks check for it.
     */
    private static final int MSG_BATCH_TIMEOUT = 11;

    private static final int MSG_DIRTY = 3;
    /**
     * STATE_READY (6) is the one control type that enqueueControl queues even when isTaskAllowed
     * refuses; STATE_PAUSED (2) is the state in which waitForWake blocks for a response.
     */
    private static final int STATE_READY = 6;
    private static final int STATE_PAUSED = 2;


    /**
     * Shared with the code that built this thread. submitTask and enqueueControl add to it from
     * any thread, and runLoop and drainBatch take from it.
     */
    private final PriorityBlockingQueue<CacheRecord> taskQueue;


    /**
     * Monitor for the handshake between handleStatusCode, which calls notify when state is 2, and
     * waitForWake, which waits on it for up to TIMEOUT_MS.
     */
    private final Object lock = new Object();
    /**
     * Clearing this makes runLoop return so the handler can deliver other queued messages;
     * handling MSG_START sets it again.
     */
    private volatile boolean running = true;

    /**
     * Null until onLooperPrepared runs; several methods return early or only log while it is null.
     */
    private volatile Handler handler;

    /**
     * Counts consecutive 60 s polls that returned nothing, and every record or control task resets
     * it. runLoop may stop after four in a row, which is about four minutes of silence: four null
     * polls of 60,000 ms each.
     */
    private final AtomicInteger idlePollCount = new AtomicInteger(0);
    /**
     * Holds a control type, 4, 5 or 7 from dispatchTask, or 1 on an idle poll. It is the key
     * passed to isTaskAllowed and storage.query, and a value of 2 makes waitForWake block.
     */
    private volatile int state;
    /**
     * Staging area for records between dispatch and upload; it is public, so it can be replaced
     * after construction.
     */
    public CacheLayer storage;


    /**
     * Counts uploads started but not yet answered; canIdle will not stop the loop while this is
     * non-zero.
     */
    private final java.util.concurrent.atomic.AtomicInteger inFlightCount = new java.util.concurrent.atomic.AtomicInteger(0);
    /**
     * Holds single low-priority records from enqueuePending until maxBatchSize is reached or
     * MSG_BATCH_TIMEOUT fires. It is reached only through handleMessage, so only on this thread,
     * which is why a plain ArrayList is used.
     */
    private final List<CacheRecord> pendingBatch = new java.util.ArrayList<>();
    /**
     * Retry counters for messages 2 and 3. They choose the delay multiplier in sendDelayedMessage
     * and are reset on a successful response or when drainStorage lifts the pause.
     */
    private final java.util.concurrent.atomic.AtomicInteger delayCountTwo = new java.util.concurrent.atomic.AtomicInteger(0);
    private final java.util.concurrent.atomic.AtomicInteger delayCountThree = new java.util.concurrent.atomic.AtomicInteger(0);
    /**
     * Flush threshold for pendingBatch, refreshed from the BatchPolicy on each enqueuePending
     * call.
     */
    private int maxBatchSize = 10;


    /**
     * Read again from CacheManager on every submit; when it is null, executeBatch's executor path
     * is used instead.
     */
    private BatchSender batchSender;

    /**
     * Times of the last scheduled rate-limit retry (30 s window) and failure retry (15 s window).
     * Zero means none, so the next response of that kind schedules a retry at once.
     */
    private volatile long lastRateLimitTime = 0;
    private volatile long lastBackoffTime = 0;

    /**
     * Names the thread, keeps the shared queue and starts with a new ResultCache; the handler and
     * loop exist only after the thread starts and onLooperPrepared runs.
     */
    public RequestDispatcher(PriorityBlockingQueue<CacheRecord> queue) {
        super(AppUtils.decodeBase64Utf8(""));
        taskQueue = queue;
        storage = new ResultCache();
    }

    /**
     * Applies a normalised status code to the dispatcher state, on whichever thread delivered the
     * response, while holding lock so it can notify a waiting waitForWake. Codes -2 and 0 mark
     * released and schedule a growing failure retry. Codes -1 and 200 clear any retry state, and
     * 509 marks paused and schedules a growing rate-limit retry. Other codes are only reported.
     */
    private void handleStatusCode(int code, List<CacheRecord> batch, long startMs) {
        synchronized (lock) {
            if (batch == null) return;
            if (handler == null) return;

            NetReportHelper.reportResponse(code, batch, startMs);
            // Storage and the BatchPolicy see every code, including ones the switch ignores such
            // as 512.
            storage.handleResult(code, batch);

            CacheControl cc = CacheManager.getInstance().getConfig();
            if (cc != null) {
                BatchPolicy policy = cc.getBatchPolicy();
                if (policy != null) {
                    policy.onResponse(code, batch);
                }
            }

            switch (code) {
                case -2:
                case 0:
                    // Failed upload: retry after a growing delay.
                    TaskDispatcher.instance.paused = false;
                    TaskDispatcher.instance.released = true;
                    // Returning here skips the notify at the end, so a thread in waitForWake keeps
                    // waiting until its 5 s timeout.
                    if (handler.hasMessages(MSG_DIRTY)) {
                        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                        return;
                    }
                    // Allows at most one failure retry per 15 s; a second failure 9 s after the
                    // first schedules nothing.
                    if (System.currentTimeMillis() - lastBackoffTime < 15000L) {
                        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                        return;
                    }
                    lastBackoffTime = System.currentTimeMillis();
                    // The failure retry replaces a pending rate-limit retry (message 2).
                    if (handler.hasMessages(2)) {
                        handler.removeMessages(2);
                    }
                    // The delay grows with delayCountThree: 15 s, 30 s, 45 s, 60 s, then back to
                    // 15 s.
                    sendDelayedMessage(MSG_DIRTY, 15000L);
                    break;
                case -1:
                case 200:
                    // Upload succeeded: clear any pending retry state.
                    if (!TaskDispatcher.instance.paused && !TaskDispatcher.instance.released) {
                        break;
                    }
                    TaskDispatcher.instance.paused = false;
                    TaskDispatcher.instance.released = false;
                    if (handler.hasMessages(2)) {
                        handler.removeMessages(2);
                    }
                    if (handler.hasMessages(3)) {
                        handler.removeMessages(3);
                    }
                    lastBackoffTime = 0L;
                    lastRateLimitTime = 0L;
                    delayCountTwo.set(0);
                    delayCountThree.set(0);
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                    CacheStats.add(TaskDispatcher.stats.getRecoveryCount(), 1);
                    // Queues a type-2 control task so runLoop resumes draining storage in state 2.
                    enqueueControl(2);
                    break;
                case 509:
                    // Within this switch, 509 is the one code that sets paused; its retry uses
                    // message 2 with a 30 s step.
                    TaskDispatcher.instance.paused = true;
                    TaskDispatcher.instance.released = false;
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                    if (handler.hasMessages(2)) {
                        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                        return;
                    }
                    // Uses the same throttle with a 30 s window, so repeated 509s within it
                    // schedule nothing new.
                    if (System.currentTimeMillis() - lastRateLimitTime < 30000L) {
                        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                        return;
                    }
                    lastRateLimitTime = System.currentTimeMillis();
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                    if (handler.hasMessages(3)) {
                        handler.removeMessages(3);
                    }
                    // Delays are 30 s, 60 s, 90 s, 120 s, then 30 s again, driven by
                    // delayCountTwo.
                    sendDelayedMessage(2, 30000L);
                    break;
            }
            // Wakes the waitForWake call that blocked after a state-2 send; the waiter uses the
            // elapsed time to decide whether this counts as an early wake.
            if (state == 2) {
                CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                lock.notify();
            }
        }


        // Runs outside lock, and only when the switch did not return early.
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8(""));
        HashUtils.appendBoolean(builder, running, "");
        CacheLog.logWarning(builder.append(taskQueue.size()).append(" ").append(state).toString());
    }

    /**
     * Called only on the record-upload path. For a successful response, each record with priority
     * 1 goes as result text and extra to every non-null listener; three urgent records and two
     * listeners give six onResult calls.
     */
    private void notifyListeners(NetworkResponse response, List<CacheRecord> list) {
        if (response == null || !response.success) return;
        List<ResultListener> listeners = ComponentManager.getListeners();
        if (list == null || listeners == null || listeners.size() == 0) return;

        for (CacheRecord item : list) {
            if (item.getPriority() == 1) {
                String result = NetReportHelper.getResultText(item);
                String extra = NetReportHelper.getExtra(item);
                for (ResultListener listener : listeners) {
                    if (listener != null) {
                        listener.onResult(result, extra);
                    }
                }
            }
        }
    }

    /**
     * Stages one queued record under a state that reflects the retry flags: 5 when paused, 7 when
     * only released, else 4. That value stays in the field, so the drainStorage call that follows
     * in runLoop queries with it.
     */
    private void dispatchTask(CacheRecord task) {
        idlePollCount.set(0);
        state = TaskDispatcher.instance.paused
                ? 5
                : (TaskDispatcher.instance.released ? 7 : 4);
        CacheStats.add(TaskDispatcher.stats.getDnsTime(), 1);
        storage.add(task, state);
        NetReportHelper.recordRequestEnd(task);
    }

    /**
     * queueSize is the queue size after the poll. With an empty queue the control type becomes the
     * state, and every type except 6 drains storage. With more items queued, type 1 drains in
     * state 1, and type 2 first moves up to 100 queued records into storage, then drains in state
     * 2. Any other type, including 6, is dropped without changing state.
     */
    private void handleControlTask(CacheRecord task, int queueSize) {
        idlePollCount.set(0);
        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));

        boolean drainStorage = true;
        if (queueSize == 0) {
            state = ((ControlTask) task).getControlType();
            if (state == 6) {
                drainStorage = false;
            } else {
                CacheStats.add(TaskDispatcher.stats.getTcpTime(), 1);
            }
        } else {
            ControlTask ct = (ControlTask) task;
            if (ct.getControlType() == 1) {
                state = 1;
            } else if (ct.getControlType() == 2) {
                CacheLog.logEvent(
                        AppUtils.decodeBase64Utf8("")
                                + queueSize
                );
                // Acts only when 100 or more records are waiting, so a large backlog is staged
                // before the state-2 drain.
                drainBatch();
                CacheLog.logEvent(
                        AppUtils.decodeBase64Utf8("")
                                + queueSize
                );
                state = 2;
            } else {
                drainStorage = false;
            }
        }

        if (drainStorage) {
            drainStorage(task);
        }
    }

    /**
     * Chooses how to send what storage returned. Several records go straight out. A lone record
     * goes out at once if it has priority 1 or type 1, 2 or 3, or if it is type 0, priority 2 and
     * sub-type 3. A lone type-0, priority-2 record of another sub-type is held in pendingBatch.
     * Any other lone record, a null entry or an empty list falls through to the log line at the
     * end.
     */
    private void processTaskList(List<CacheRecord> list) {
        if (list.size() == 0) {
            tryStopWhenEmpty();
        } else {
            NetReportHelper.reportSendStats(list, taskQueue.size());
            // When isBlocked is true, even a single record is sent immediately, skipping the
            // per-type checks.
            if (list.size() > 1 || NetReportHelper.isBlocked()) {
                submitBatch(list, AppUtils.decodeBase64Utf8(""));
                return;
            }
            CacheRecord task = list.get(0);
            if (task != null) {
                if (task.getPriority() == 1) {
                    submitBatch(list, AppUtils.decodeBase64Utf8(""));
                    return;
                } else if (task.getType() == 0 && task.getPriority() == 2) {
                    if (task.getSubType() != 3) {
                        enqueuePending(list);
                    } else {
                        submitBatch(list, AppUtils.decodeBase64Utf8(""));
                    }
                    return;
                } else if (task.getType() == 1) {
                    submitBatch(list, AppUtils.decodeBase64Utf8(""));
                    return;
                } else if (task.getType() == 3) {
                    submitBatch(list, AppUtils.decodeBase64Utf8(""));
                    return;
                } else if (task.getType() == 2) {
                    submitBatch(list, AppUtils.decodeBase64Utf8("3u3Syds="));
                    return;
                }
            }
        }
        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Flushes pendingBatch first, so held records go out ahead of this batch and the timeout flush
     * is cancelled; then it sends and may block in waitForWake.
     */
    private void submitBatch(List<CacheRecord> list, String tag) {
        flushPendingTasks(tag);
        submitBatchToSender(list, false, tag);
        waitForWake();
    }

    /**
     * Fallback when no BatchSender is configured. A batch whose first record has priority 1 goes
     * to the urgent executor, and others go to the normal one. With no config or no executor the
     * batch is not sent and inFlightCount is left unchanged. The task reads the state field when
     * it runs, not when it is queued.
     */
    private void executeBatch(List<CacheRecord> list, boolean throughput, long startMs) {
        CacheControl cc = CacheManager.getInstance().getConfig();
        Executor executor = null;

        if (cc != null) {
            executor = cc.getExecutor();
            if (list.get(0).getPriority() == 1) {
                executor = cc.getUrgentExecutor();
            }
        }

        if (executor == null) {
            return;
        }

        // Counted before execute, so canIdle cannot stop the loop while the task waits in the
        // executor.
        inFlightCount.incrementAndGet();
        executor.execute(new PriorityTask(AppUtils.decodeBase64Utf8("")) {

            @Override
            public void run() {
                sendBatchRequest(list, throughput, startMs, state);
            }
        });
    }


    /**
     * Only sets the flag; runLoop checks it at the top of each iteration, and MSG_START sets it
     * back to true.
     */
    public void setRunning(boolean v) {
        running = v;
    }

    /**
     * Runs on the executor thread, and the first record's type picks the upload. Type 0 uploads
     * the records themselves and informs listeners. Any other type sends one JSON object holding
     * an array of each record's toJson.
     */
    private void sendBatchRequest(List<CacheRecord> batch, boolean throughput, long startMs, int currentState) {
        try {
            NetworkResponse resp = null;
            CacheRecord sample = batch.get(0);
            CacheStats.add(TaskDispatcher.stats.getPendingCount(), 1);
            if (sample.getType() == 0) {
                resp = CacheManager.getUploader().uploadRecords(batch);
                notifyListeners(resp, batch);
                if (resp != null) {
                    NetReportHelper.reportSendStats(batch, resp.sendCount);
                }
            } else {
                // If building the body fails part-way, the error is logged and whatever was built
                // is still uploaded.
                JSONObject requestBody = new JSONObject();
                try {
                    JSONArray cacheStatus = new JSONArray();
                    for (CacheRecord item : batch) {
                        cacheStatus.put(item.toJson());
                    }
                    requestBody.put(AppUtils.decodeBase64Utf8(""), cacheStatus);

                } catch (Exception e) {
                    CacheLog.logInfo(AppUtils.decodeBase64Utf8("") + e.getMessage());
                }
                resp = CacheManager.getUploader().uploadJson(requestBody);

            }
            // Decremented before the response is handled, so canIdle already sees this upload as
            // finished.
            inFlightCount.decrementAndGet();
            handleBatchResponse(throughput, resp, batch, startMs);
        } catch (Throwable t) {
            CacheLog.logInfo(AppUtils.decodeBase64Utf8("") + t.getMessage());
            CacheStats.add(TaskDispatcher.stats.getCpuUsage(), 1);
            inFlightCount.decrementAndGet();
        }
    }

    /**
     * startMs is taken here, before any queueing, and travels to handleStatusCode for response
     * reporting.
     */
    private void submitBatchToSender(List<CacheRecord> list, boolean throughput, String tag) {
        final long startMs = System.currentTimeMillis();
        NetReportHelper.logBatch(list, state, tag);
        batchSender = CacheManager.getInstance().getBatchSender();
        if (batchSender != null) {
            sendViaBatchSender(list, throughput, startMs);
        } else {
            executeBatch(list, throughput, startMs);
        }
    }

    /**
     * Normalises the status: ignored becomes -1, and negatives, 510 and 511 become -2. An
     * unsuccessful 500–508 or anything above 513 also becomes -2, so a failed 503 schedules a
     * failure retry, while 509, 512 and 513 keep their values. Urgent sends (throughput true) and
     * null responses stop here and never touch the retry flags.
     */
    private void handleBatchResponse(boolean throughput, NetworkResponse resp, List<CacheRecord> list, long startMs) {
        if (throughput || resp == null) return;
        int originalCode = resp.statusCode;
        int code = resp.ignored ? -1 : (originalCode < 0 ? -2 : originalCode);
        if (code == 510 || code == 511) code = -2;
        // Server errors other than 509 and unknown codes are treated as failures.
        if (!resp.success && ((code >= 500 && code < 509) || code > 513)) code = -2;
        if (list != null) {
            CacheLog.logEvent(
                    AppUtils.decodeBase64Utf8("")
                            + code
                            + AppUtils.decodeBase64Utf8("")
                            + list.size()
                            + AppUtils.decodeBase64Utf8("")
                            + inFlightCount.get()
            );
        }
        handleStatusCode(code, list, startMs);
    }


    public boolean isRunning() {
        return running;
    }

    /**
     * Takes staged records from storage in the current state and passes them to processTaskList
     * for up to seven rounds, stopping as soon as isTaskAllowed refuses. Before that, while paused
     * in a sending state, it either yields to queued work, yields to a pending rate-limit retry,
     * or lifts the pause and resets the backoff bookkeeping.
     */
    private void drainStorage(CacheRecord task) {
        boolean flush = canFlush();
        if (flush) {
            CacheLog.logError(
                    AppUtils.decodeBase64Utf8("")
                            + NetReportHelper.describeCode(state)
            );
            CacheStats.add(TaskDispatcher.stats.getScanTime(), 1);
            // Queued records are handled first; the next runLoop iteration calls back here.
            if (taskQueue.size() != 0) {
                return;
            }
            // A rate-limit retry is still scheduled, so clearing running ends runLoop and lets the
            // handler deliver it.
            if (handler.hasMessages(2)) {
                setRunning(false);
                return;
            }
            // No retry is pending, so the pause is lifted here and the backoff windows and
            // multipliers start over.
            TaskDispatcher.instance.paused = false;
            lastBackoffTime = 0L;
            lastRateLimitTime = 0L;
            delayCountTwo.set(0);
            delayCountThree.set(0);
        }
        int attempts = 0;

        while (true) {
            boolean ok = isTaskAllowed(state, TaskDispatcher.instance.paused);
            NetReportHelper.logState(ok, state, task);
            CacheStats.add(TaskDispatcher.stats.getScanBytes(), 1);
            if (ok) {
                java.util.List<CacheRecord> batch = storage.query(state, -1, null);
                if (batch != null) {
                    CacheLog.logError(
                            AppUtils.decodeBase64Utf8("")
                                    + batch.size()
                                    + AppUtils.decodeBase64Utf8("")
                                    + attempts
                    );
                    processTaskList(batch);
                } else {
                    CacheLog.logWarning(AppUtils.decodeBase64Utf8(""));
                    tryStopWhenEmpty();
                }
            } else {
                tryStopWhenEmpty();
            }
            ++attempts;
            CacheLog.logWarning(
                    AppUtils.decodeBase64Utf8("")
                            + attempts
            );
            // attempts counts finished rounds, so after the seventh round attempts is 7, and 7 > 6
            // ends the loop.
            if (!ok || attempts > 6) {
                break;
            }
        }
    }

    /**
     * True only while paused and in state 2, 4, 5, 6 or 7; in state 1, 3 or any other,
     * drainStorage goes straight to its loop.
     */
    private boolean canFlush() {
        return TaskDispatcher.instance.paused
                && (state == 4
                || state == 7
                || state == 6
                || state == 5
                || state == 2);
    }

    /**
     * Accumulates lone low-priority records. Reaching maxBatchSize sends the whole group at once,
     * for example 9 held plus 1 new with a limit of 10. Otherwise, if nothing else is queued,
     * runLoop is ended and a timeout flush is scheduled after the policy's batch delay or 200 ms.
     * If more records are queued, it only logs and leaves them to arrive here.
     */
    private void enqueuePending(List<CacheRecord> list) {
        pendingBatch.addAll(list);
        CacheControl cc = CacheManager.getInstance().getConfig();
        if (cc != null && cc.getBatchPolicy() != null) {
            maxBatchSize = cc.getBatchPolicy().getMaxBatchSize();
        }

        if (pendingBatch.size() >= maxBatchSize) {
            if (handler.hasMessages(MSG_BATCH_TIMEOUT)) {
                handler.removeMessages(MSG_BATCH_TIMEOUT);
            }
            // A copy is sent so pendingBatch can be cleared and reused at once.
            List<CacheRecord> toSend = new java.util.ArrayList<>(pendingBatch);
            pendingBatch.clear();
            submitBatchToSender(toSend, false, AppUtils.decodeBase64Utf8(""));
            waitForWake();
        } else if (taskQueue.size() == 0) {
            // runLoop has to return before the handler can deliver MSG_BATCH_TIMEOUT, because both
            // run on this thread.
            setRunning(false);
            if (handler.hasMessages(MSG_BATCH_TIMEOUT)) {
                handler.removeMessages(MSG_BATCH_TIMEOUT);
            }
            // A pending MSG_START would re-enter runLoop ahead of the delayed timeout message and
            // hold it back, so it is removed.
            if (handler.hasMessages(MSG_START)) {
                handler.removeMessages(MSG_START);
            }
            long delay = (cc != null && cc.getBatchPolicy() != null)
                    ? cc.getBatchPolicy().getBatchDelay()
                    : 200;
            handler.sendEmptyMessageDelayed(MSG_BATCH_TIMEOUT, delay);
        } else {
            CacheLog.logEvent(
                    AppUtils.decodeBase64Utf8("")
                            + taskQueue.size()
                            + "  "
                            + running
            );
        }
    }

    /**
     * Cancels the timeout flush and sends any held records ahead of the caller's batch, passing
     * the tag on for logging.
     */
    private void flushPendingTasks(String tag) {
        if (handler.hasMessages(MSG_BATCH_TIMEOUT)) {
            handler.removeMessages(MSG_BATCH_TIMEOUT);
        }
        if (pendingBatch.size() != 0) {
            List<CacheRecord> toSend = new java.util.ArrayList<>(pendingBatch);
            pendingBatch.clear();
            submitBatchToSender(toSend, false, androidx.activity.result.a_2.b("", new StringBuilder(), tag));
            waitForWake();
        } else {
            CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + tag);
        }
    }

    /**
     * The callback can return several results, each with its own response and records, and each is
     * handled in turn, so one send can apply several status codes. inFlightCount counts the whole
     * send once and drops when the callback runs or when send throws.
     */
    private void sendViaBatchSender(List<CacheRecord> batch, boolean throughput, long startMs) {
        inFlightCount.incrementAndGet();
        CacheStats.add(TaskDispatcher.stats.getPendingCount(), 1);
        try {
            batchSender.send(batch, new BatchCallback() {
                @Override
                public void onComplete(java.util.List<BatchResult> results) {
                    try {
                        inFlightCount.decrementAndGet();
                        // The decrement happens before this check, so a null or empty result list
                        // still ends the in-flight count.
                        if (results == null || results.size() == 0) return;
                        for (int i = 0, size = results.size(); i < size; i++) {
                            BatchResult br = results.get(i);
                            if (br == null) continue;
                            NetworkResponse subResp = br.getResponse();
                            java.util.List<CacheRecord> sub = br.getRecords();

                            handleBatchResponse(throughput, subResp, sub, startMs);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            CacheLog.logInfo(AppUtils.decodeBase64Utf8("") + e.getMessage());
            CacheStats.add(TaskDispatcher.stats.getCpuUsage(), 1);
            inFlightCount.decrementAndGet();
        }
    }

    /**
     * The loop may stop only after at least four empty polls, with no upload in flight and neither
     * retry flag set; a paused or released dispatcher keeps polling.
     */
    private boolean canIdle(int idleCount) {
        if (idleCount < 4 || inFlightCount.get() != 0) {
            return false;
        }
        return !TaskDispatcher.instance.paused
                && !TaskDispatcher.instance.released;
    }

    /**
     * Starts the worker again through TaskDispatcher if this thread is no longer alive. Otherwise,
     * if runLoop is not running, it queues a type-6 control task, which enqueueControl accepts
     * whatever isTaskAllowed says.
     */
    private void checkAlive() {
        if (!isAlive()) {
            CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
            TaskDispatcher.instance.startWorker();
            return;
        }

        if (!isRunning()) {
            CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
            enqueueControl(6);
        }
    }

    /**
     * Wakes runLoop only when it is stopped: it posts MSG_START unless one is already pending, and
     * counts the reason 1, 2 or 3 in its own statistic. While the loop is running it will poll the
     * new item itself, so only a counter is bumped.
     */
    private void scheduleMessage(int reason) {
        if (!isRunning()) {
            if (handler == null) {
                return;
            }
            CounterStats stats = TaskDispatcher.stats;
            CacheStats.add(stats.getSyncTime(), 1);
            if (!handler.hasMessages(MSG_START)) {
                switch (reason) {
                    case 1:
                        CacheStats.add(stats.getFlushBytes(), 1);
                        break;
                    case 2:
                        CacheStats.add(stats.getWriteCount(), 1);
                        break;
                    case 3:
                        CacheStats.add(stats.getSyncCount(), 1);
                        break;
                }
                handler.sendEmptyMessage(MSG_START);
            }
        } else {
            CacheStats.add(TaskDispatcher.stats.getAlertTime(), 1);
        }
    }

    /**
     * Main loop, run on this thread from MSG_START. Each 60 s poll yields a control task, a record
     * that is staged and then drained, or nothing. After the first three empty polls it drains
     * storage in state 1. From the fourth on it either stops (canIdle) or keeps polling without
     * draining until work arrives. Errors are logged and the loop goes on.
     */
    private void runLoop() {
        while (isRunning()) {
            try {
                CounterStats stats = TaskDispatcher.stats;
                CacheStats.add(stats.getFlushCount(), 1);
                // Blocks for up to 60 s, and every other message for this handler waits meanwhile.
                CacheRecord task = taskQueue.poll(60000L, TimeUnit.MILLISECONDS);
                int queueSize = taskQueue.size();
                CacheLog.logEvent(
                        AppUtils.decodeBase64Utf8("")
                                + queueSize
                );
                if (task instanceof ControlTask) {
                    handleControlTask(task, queueSize);
                    continue;
                }
                if (task != null) {
                    dispatchTask(task);
                    drainStorage(task);
                    continue;
                }
                int idleCount = idlePollCount.incrementAndGet();
                CacheStats.add(stats.getSslTime(), 1);
                if (canIdle(idleCount)) {
                    pauseDispatch();
                    break;
                }
                if (idleCount >= 4) {
                    continue;
                }
                CacheLog.logEvent(
                        AppUtils.decodeBase64Utf8("")
                                + idleCount
                );

                // Idle drains use state 1, the same as a type-1 control task.
                state = 1;
                drainStorage(null);
            } catch (Throwable t) {
                t.printStackTrace();
                CacheLog.logInfo(AppUtils.decodeBase64Utf8("") + t.getMessage());
                CacheStats.add(TaskDispatcher.stats.getCpuUsage(), 1);
            }
        }
    }

    /**
     * Ends runLoop by clearing running, and asks TaskDispatcher to stop the worker.
     */
    private void pauseDispatch() {
        CacheStats.add(TaskDispatcher.stats.getScanCount(), 1);
        setRunning(false);
        TaskDispatcher.instance.stopWorker();
        CacheLog.logError(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Moves exactly 100 queued items into storage when at least 100 are waiting, and nothing when
     * fewer are; with 250 queued, 150 remain. Control tasks among those 100 are logged and
     * discarded, not put back.
     */
    private void drainBatch() {
        if (taskQueue.size() >= 100) {
            int batch = 100;
            for (int i = 0; i < batch; i++) {
                CacheRecord item = taskQueue.poll();
                if (item instanceof ControlTask) {
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                } else if (item != null) {
                    dispatchTask(item);
                } else {
                    CacheLog.logInfo(AppUtils.decodeBase64Utf8(""));
                }
            }
        }
    }

    /**
     * Ends runLoop only when the queue is empty and a timeout flush is waiting, so the handler can
     * deliver that message. The catch also covers the NullPointerException raised while handler is
     * still null.
     */
    private void tryStopWhenEmpty() {
        try {
            if (taskQueue.size() == 0
                    && handler.hasMessages(MSG_BATCH_TIMEOUT)
                    && isRunning()) {
                setRunning(false);
            }
        } catch (Exception e) {
            CacheLog.logInfo(e.getMessage());
        }
    }

    /**
     * Called after each send. It first makes sure something runs next: if a timeout flush is
     * pending it may end runLoop; otherwise it posts MSG_START when the loop is stopped. In state
     * 2 it then blocks for up to 5 s waiting for handleStatusCode's notify, so consecutive state-2
     * sends are paced by responses or by the timeout.
     */
    private void waitForWake() {
        if (handler.hasMessages(MSG_BATCH_TIMEOUT)) {
            tryStopWhenEmpty();
        } else {
            scheduleMessage(MSG_START);
        }

        CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + state);
        CounterStats stats = TaskDispatcher.stats;
        CacheStats.add(stats.getAlertCount(), 1);
        if (state == STATE_PAUSED) {
            CacheStats.add(stats.getFlushTime(), 1);
            synchronized (lock) {
                try {
                    long start = System.nanoTime();
                    lock.wait(TIMEOUT_MS);
                    long elapsed = System.nanoTime() - start;
                    CacheLog.logEvent(
                            AppUtils.decodeBase64Utf8("")
                                    + elapsed
                                    + AppUtils.decodeBase64Utf8("")
                                    + start
                                    + AppUtils.decodeBase64Utf8("")
                                    + (TaskDispatcher.instance.paused
                                    || TaskDispatcher.instance.released)
                    );

                    // Woken by a response well before the wait timed out.
                    if (elapsed < TIMEOUT_NANOS && TIMEOUT_NANOS - elapsed >= 50000000L) {
                        if (!TaskDispatcher.instance.paused
                                && !TaskDispatcher.instance.released) {
                            CacheLog.logError(AppUtils.decodeBase64Utf8(""));
                            CacheStats.add(stats.getThreadCount(), 1);
                            enqueueControl(2);
                        } else {
                            CacheStats.add(stats.getLockHoldTime(), 1);
                            CacheLog.logInfo(AppUtils.decodeBase64Utf8(""));
                        }
                    } else {
                        CacheLog.logInfo(AppUtils.decodeBase64Utf8(""));
                        CacheStats.add(stats.getLockWaitTime(), 1);
                    }
                } catch (InterruptedException e) {
                    CacheLog.logInfo(AppUtils.decodeBase64Utf8("") + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Queues a control task of the given type when isTaskAllowed agrees, or unconditionally for
     * type 6, and then wakes the loop. Errors, including those from the config lookup, are logged
     * and the task is dropped.
     */
    public void enqueueControl(int controlType) {
        try {
            boolean allowed = isTaskAllowed(controlType, TaskDispatcher.instance.paused);
            CacheLog.logError(
                    AppUtils.decodeBase64Utf8("")
                            + allowed
                            + " "
                            + controlType
            );
            if (controlType == STATE_READY || allowed) {
                ControlTask ctrl = new ControlTask();
                ctrl.setControlType(controlType);
                taskQueue.add(ctrl);
                scheduleMessage(MSG_DIRTY);
            }
        } catch (Throwable t) {
            CacheLog.logInfo(t.getMessage());
        }
    }

    /**
     * Only messages 2 and 3 are scheduled; any other value is logged and not sent. The delay is
     * delayMs × (1 + (count − 1) mod 4), so with 15,000 ms the counts 1 to 5 give 15, 30, 45, 60
     * and 15 s.
     */
    public void sendDelayedMessage(int what, long delayMs) {
        if (handler == null) {
            CacheLog.logInfo(AppUtils.decodeBase64Utf8(""));
            return;
        }
        android.os.Message msg = android.os.Message.obtain();
        msg.what = what;
        if (what == 2) {
            int count = delayCountTwo.incrementAndGet();
            long delay = delayMs * (1 + (count - 1) % 4);
            CacheLog.logEvent(
                    AppUtils.decodeBase64Utf8("")
                            + what
                            + AppUtils.decodeBase64Utf8("")
                            + count
                            + AppUtils.decodeBase64Utf8("")
                            + delay
            );
            handler.sendMessageDelayed(msg, delay);
        } else if (what == 3) {
            int count = delayCountThree.incrementAndGet();
            CacheLog.logEvent(
                    AppUtils.decodeBase64Utf8("")
                            + what
                            + AppUtils.decodeBase64Utf8("")
                            + count
            );
            handler.sendMessageDelayed(msg, delayMs * (1 + (count - 1) % 4));
        } else {
            CacheLog.logInfo(AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Urgent records skip the queue and go out alone with throughput set, so their responses never
     * change retry state; while the handler is unset they are only logged and not sent. Other
     * records are queued, and runLoop is woken if it is stopped.
     */
    public void submitTask(CacheRecord task, boolean urgent) {
        if (task == null) return;
        CacheLog.logEvent(
                AppUtils.decodeBase64Utf8("")
                        + urgent
                        + AppUtils.decodeBase64Utf8("")
                        + running
                        + AppUtils.decodeBase64Utf8("")
                        + (int) task.getType()
        );

        if (urgent) {
            if (handler != null) {
                java.util.List<CacheRecord> single = new java.util.ArrayList<>(1);
                single.add(task);
                submitBatchToSender(single, true, AppUtils.decodeBase64Utf8(""));
            } else {
                CacheLog.logInfo(AppUtils.decodeBase64Utf8(""));
            }
        } else {
            taskQueue.add(task);
            scheduleMessage(MSG_ENQUEUE);
        }
    }

    /**
     * False whenever the config is missing or disabled for the current context; otherwise storage
     * decides from the reason code and the paused flag.
     */
    public boolean isTaskAllowed(int reason, boolean paused) {
        CacheControl control = CacheManager.getInstance().getConfig();
        if (control == null || !control.isEnabled(CacheManager.getInstance().getContext())) {
            CacheLog.logInfo(AppUtils.decodeBase64Utf8(""));
            return false;
        }
        return storage.hasPending(reason, paused);
    }

    /**
     * Runs on this thread. MSG_START enters runLoop and does not return until the loop stops, so
     * the other cases run only between loop runs. MSG_BATCH_TIMEOUT sends whatever pendingBatch
     * holds. Every message is reported as handled, and errors are only logged.
     */
    @Override
    public boolean handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case MSG_START:
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                    CacheStats.add(TaskDispatcher.stats.getLockCount(), 1);
                    setRunning(true);
                    runLoop();
                    break;
                case MSG_DIRTY:
                case MSG_ENQUEUE:
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                    startProcessing();
                    break;
                case MSG_BATCH_TIMEOUT:
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                    // Flush pending tasks once the batch delay has elapsed.
                    List<CacheRecord> fallback = new java.util.ArrayList<>(pendingBatch);
                    pendingBatch.clear();
                    submitBatchToSender(fallback, false, AppUtils.decodeBase64Utf8(""));
                    waitForWake();
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
            CacheLog.logInfo(AppUtils.decodeBase64Utf8("") + t.getMessage());
        }
        return true;
    }

    /**
     * Reached from messages 2 and 3, including the delayed retries: it checks the thread, then
     * queues a type-1 control task if isTaskAllowed agrees.
     */
    private void startProcessing() {
        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
        checkAlive();
        CacheStats.add(TaskDispatcher.stats.getDiskReadCount(), 1);
        enqueueControl(1);
    }


    /**
     * Runs on this thread once its looper exists. It creates the handler bound to this callback,
     * shares it with TaskDispatcher, and posts the first MSG_START so runLoop begins.
     */
    @Override
    public void onLooperPrepared() {
        super.onLooperPrepared();
        handler = new Handler(getLooper(), this);
        TaskDispatcher.instance.setHandler(handler);
        handler.sendEmptyMessage(MSG_START);
        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
    }
}
