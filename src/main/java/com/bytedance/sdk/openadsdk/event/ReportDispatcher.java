/*
 * Routes ad event reports through a background handler thread and a cached thread pool.
 * enqueueReport wraps the model, event name and extraParams in a ReportTask and posts it as
 * message 100, which the handler callback passes to dispatchTask. While
 * SystemInfoUtils.isCoreReady() is false, scheduleTask re-posts the same task after a delay until
 * its retry budget runs out and then runs it anyway; otherwise the task runs at once. Each task's
 * forceSync flag decides the value that run() passes to AdEventReporter.reportMap.
 */
package com.bytedance.sdk.openadsdk.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 上报调度器。
 * 负责根据 SDK 内部状态将上报事件分发为立即执行或延迟重试执行，
 * 并统一管理线程与重试策略。
 */
public class ReportDispatcher {
    /**
     * Volatile so that the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ReportDispatcher instance;
    private final Executor executor = Executors.newCachedThreadPool();
    private final Handler handler;
    private HandlerThread handlerThread;
    private Map<String, Object> extraParams;
    private DispatchConfig config = DispatchConfig.createDefault();

    private ReportDispatcher() {
        if (handlerThread == null) {
            // The thread is started before getLooper is called, because getLooper returns the
            // looper of a started thread.
            handlerThread = new HandlerThread(AppUtils.decodeBase64Utf8(""), Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
        }
        // Only message 100 is acted on, and returning true marks every message as handled.
        this.handler = new Handler(handlerThread.getLooper(), msg -> {
            if (msg.what == 100) {
                ReportTask task = msg.obj instanceof ReportTask ? (ReportTask) msg.obj : null;
                if (task != null) {
                    dispatchTask(task);
                }
            }
            return true;
        });
    }

    public static ReportDispatcher getInstance() {
        if (instance == null) {
            synchronized (ReportDispatcher.class) {
                if (instance == null) instance = new ReportDispatcher();
            }
        }
        return instance;
    }

    /**
     * 统一调度入口：根据 SDK 内部状态决定延迟重试还是立即投递上报任务。
     */
    private void dispatchTask(ReportTask task) {
        if (task == null) return;
        if (!SystemInfoUtils.isCoreReady()) {
            scheduleTask(task);
        } else {
            executeTask(task.setForceSync(true));
        }
    }

    /**
     * 延迟调度任务：重试次数乘以延迟超过上限时立即执行，否则延迟后重新投递。
     */
    private void scheduleTask(ReportTask task) {
        if (task == null) return;

        task.incrementRetryCount();

        // With the defaults of 500 and 5000 ms, retries 1 to 10 give at most 5000 and are
        // re-posted, so the eleventh check (5500) runs the task with forceSync false, about five
        // seconds after enqueueing.
        if (task.getRetryCount() * config.delayMillis > config.maxDelayMillis) {
            executeTask(task.setForceSync(false));
        } else {
            // 用 Handler 延迟重新投递
            Message msg = handler.obtainMessage();
            msg.what = 100;
            msg.obj = task;
            // The same task object is re-posted, so its retry count keeps growing across delays.
            handler.sendMessageDelayed(msg, config.delayMillis);
        }
    }

    /**
     * 交给线程池执行上报任务。
     */
    private void executeTask(ReportTask task) {
        if (task == null) return;
        executor.execute(task);
    }

    /**
     * 投递上报任务
     */
    public void enqueueReport(AdModel model, String eventName) {
        Message msg = handler.obtainMessage();
        msg.what = 100;
        msg.obj = ReportDispatcher.ReportTask.create(model, eventName, extraParams);
        // Sent without delay, so the first readiness check runs as soon as the handler thread
        // reaches it.
        msg.sendToTarget();
    }

    /**
     * 上报任务封装类。
     * 包含上报所需的广告模型（adModel）、事件名（eventName）与附加信息（extras）。
     */
    public static class ReportTask implements Runnable, Serializable {
        /**
         * Atomic because these fields are changed on the handler thread and read on a pool thread.
         */
        public final AtomicInteger retryCount = new AtomicInteger(0);
        public final AtomicBoolean forceSync = new AtomicBoolean(false);
        public AdModel adModel;
        public String eventName;
        public Map<String, Object> extras;

        public ReportTask() {
        }

        public ReportTask(AdModel adModel, String eventName, Map<String, Object> extras) {
            this.adModel = adModel;
            this.eventName = eventName;
            this.extras = extras;
        }

        public static ReportTask create(AdModel adModel, String eventName, Map<String, Object> extras) {
            return new ReportTask(adModel, eventName, extras);
        }

        public int getRetryCount() {
            return retryCount.get();
        }

        public ReportTask setForceSync(boolean sync) {
            this.forceSync.set(sync);
            return this;
        }

        public void incrementRetryCount() {
            retryCount.incrementAndGet();
        }

        @Override
        public void run() {
            // A task without a model, or with an empty event name, is logged and dropped.
            if (adModel == null || TextUtils.isEmpty(eventName)) {
                Logger.log(AppUtils.decodeBase64Utf8(""));
                return;
            }

            // The flag depends only on forceSync: true when the core was ready at dispatch, false
            // when the retries ran out.
            String flagValue = forceSync.get() ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");

            AdEventReporter.reportMap(AppContext.getContext(), adModel, eventName, flagValue, extras);
        }
    }

    public static class DispatchConfig {
        public int delayMillis = 500;
        public int maxDelayMillis = 5000;

        public static DispatchConfig createDefault() {
            return new DispatchConfig();
        }
    }
}
