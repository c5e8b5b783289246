/*
 * Sends Runnables either to the main thread, through a Handler on the main Looper, or to one
 * shared background LooperThread that is started in the static initializer. The instance methods
 * post with zero delay, while the static methods take a delay. cancel reaches only the main queue.
 * newExecutor builds a separate thread pool that none of the posting methods use.
 */
package com.ironsource.environment.threads;

import android.os.Handler;
import android.os.Looper;

import app.util.AppUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class MainDispatcher {
    //********************************************************************************************//
    //****************************************Public*Methods**************************************//
    public final void postToMain(Runnable task) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        // A delay of 0 still goes through the queue: the task runs after messages already waiting,
        // not at once.
        postDelayed(task, 0);
    }

    public final void postToBackground(Runnable task) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        postDelayedOnBackground(task, 0);
    }

    /**
     * Core and maximum size are both the processor count, e.g. 8 threads on an eight-core device.
     * The unbounded queue holds extra tasks until a thread is free instead of rejecting them.
     */
    public static ThreadPoolExecutor newExecutor() {
        int workers = Runtime.getRuntime().availableProcessors();
        int size = Runtime.getRuntime().availableProcessors();
        long maxValue = Long.MAX_VALUE;
        return new ThreadPoolExecutor(workers, size, maxValue, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<Runnable>());
    }

    //********************************************************************************************//
    //*****************************************Static*Methods*************************************//
    public static void cancel(Runnable task) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        // Removes every pending post of this same Runnable instance from the main queue. A task
        // already running, or one posted to the background thread, is not affected.
        mainHandler.removeCallbacks(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void postDelayedOnBackground(Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        // LooperThread.postDelayed drops the task silently if its handler is null; the static
        // block creates the handler before any call can get here.
        backgroundThread.postDelayed(task, delayMillis);
    }

    public static final MainDispatcher INSTANCE = new MainDispatcher();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LooperThread backgroundThread;

    private MainDispatcher() {
    }

    static {
        backgroundThread = new LooperThread(AppUtils.decodeBase64Utf8(""));
        // start must come before createHandler: HandlerThread.getLooper returns null for a thread
        // that is not alive, and it waits until a started thread has prepared its Looper.
        backgroundThread.start();
        backgroundThread.createHandler();
    }
}
