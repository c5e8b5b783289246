package com.ironsource.environment.threads;

import android.os.Handler;
import android.os.HandlerThread;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 封装一个 HandlerThread，带有 Handler 的线程。
 */
public final class LooperThread extends HandlerThread {
    public Handler handler;

    /**
     * Allocates a new HandlerThread object.
     *
     * @param name The name of the new thread
     */
    public LooperThread(String name) {
        // Allocates a new HandlerThread object.
        super(name);
        Intrinsics.checkNotNullParameter(name, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * 创建 Handler。
     */
    public final void createHandler() {
        handler = new Handler(getLooper());
    }

    /**
     * 在线程上执行任务。
     *
     * @param task 任务。
     * @param delayMillis 执行延迟。
     */
    public final void postDelayed(Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        handler.postDelayed(task, delayMillis);
    }
}
