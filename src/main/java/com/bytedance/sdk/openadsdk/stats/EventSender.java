/*
 * Routes ad events and log strings into the ComponentManager pipeline, setting that pipeline up
 * once on demand. init builds its configuration from three retry policies, a log listener, an
 * error handler and StatsDbProvider.INSTANCE as config info, guarded by the initialized flag. Each
 * send method first calls init if ComponentManager reports itself unavailable, then hands the data
 * over. sendLogs does this inside a dispatched task instead of on the caller's thread, and
 * stopEventManager tears the pipeline down.
 */
package com.bytedance.sdk.openadsdk.stats;

import android.content.Context;

import com.bytedance.sdk.component.cache2.ComponentManager;
import com.bytedance.sdk.component.cache2.EventConfigFactory;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import com.bytedance.sdk.component.cache.entry.EntryFactory;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.cache.event.EventManager;
import com.bytedance.sdk.openadsdk.core.AdUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.event.AdEvent;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;

import app.util.AppUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 工具类，主要负责SDK中各个模块向Sdk Cache中发送数据。
 */
public class EventSender {

    public static AtomicInteger initCount = new AtomicInteger(0);

    public static EventManager getEventManager() {
        return EventHolder.INSTANCE;
    }

    /**
     * The first init call flips this from false to true, and nothing here sets it back, so every
     * later init call does no setup.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * 初始化Sdk Cache相关数据
     */
    public static void init(Context context, boolean isMultiProcess) {
        // compareAndSet lets only one caller, across threads, run the setup; other callers return
        // at once without waiting for it to finish.
        if (initialized.compareAndSet(false, true)) {
            ComponentManager.init(new EventConfigFactory.EventConfigBuilder()
                    .setLogListener(new EventLogListener())
                    .setDefaultPolicy(RetryPolicy.createDefault())
                    .setStrictPolicy(RetryPolicy.createStrict())
                    .setUnlimitedPolicy(RetryPolicy.createUnlimited())
                    .setMultiProcess(isMultiProcess)
                    .setErrorHandler(new EventErrorHandler())
                    .setConfigInfo(StatsDbProvider.INSTANCE)
                    .build(), context);
            // flush, which calls ComponentManager.shutdown, runs once, right after
            // ComponentManager.init returns.
            flush();
        }
    }

    /**
     * 将生成的上报事件写入SDK Cache中
     *
     * @param adEvent 事件
     */
    public static void sendEvent(AdEvent adEvent) {
        final EntryFactory entry = new EntryFactory(adEvent.getRequestId(), adEvent);
        // Sub-stage 1 marks an event whose isSupported() is true and 2 any other; the stage is
        // always 0 here.
        entry.setSubStage(adEvent.isSupported() ? (byte) 1 : (byte) 2);
        entry.setStage((byte) 0);
        // The entry is built first, then a missing pipeline is set up with the app context and the
        // current multi-process setting just before sending.
        if (ComponentManager.isUnavailable()) {
            init(AppContext.getContext(), MultiProProcess.isEnabled());
        }
        ComponentManager.sendEvent(entry);
    }

    /**
     * 发送日志
     */
    public static void sendLog(String log) {
        if (ComponentManager.isUnavailable()) {
            init(AppContext.getContext(), MultiProProcess.isEnabled());
        }
        ComponentManager.sendLog(log);
    }

    /**
     * 批量发送
     */
    public static void sendLogs(final List<String> logs) {
        // A null list is dropped silently, while an empty list is still dispatched.
        if (logs == null) {
            return;
        }
        // The availability check and the batch send both run inside the dispatched task, so the
        // caller does not block on setup or sending.
        AdEventReporter.dispatch(new NamedRunnable(AppUtils.decodeBase64Utf8("")) {
            @Override
            public void run() {
                if (ComponentManager.isUnavailable()) {
                    init(AppContext.getContext(), MultiProProcess.isEnabled());
                }
                ComponentManager.sendBatch(AdUtils.getSender(AppContext.getContext()), logs, true);
            }
        });

    }

    public static void flush() {
        ComponentManager.shutdown();
    }

    /**
     * 关闭Sdk Cache
     */
    public static void stopEventManager() {
        // Each step has its own try, so reset still runs when cancel throws; errors are only
        // printed.
        try {
            ComponentManager.cancel();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        try {
            ComponentManager.reset();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
