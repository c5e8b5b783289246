/*
 * Offers three places to run tasks: the main thread, a dedicated IO LooperThread and a dedicated
 * compute LooperThread, each posted to with zero delay. Both worker threads are started and given
 * handlers in the static initializer, so they exist from first use of the class. getIoLooper lets
 * other code build Handlers on the IO thread.
 */
package com.ironsource.environment.threads;

import android.os.Handler;
import android.os.Looper;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadDispatcher {
    public static final ThreadDispatcher INSTANCE;
    public static final LooperThread ioThread;
    public static final LooperThread computeThread;
    public static final Handler mainHandler;

    private ThreadDispatcher() {
    }

    /**
     * 获取IO线程的 Looper。
     */
    public static Looper getIoLooper() {
        // Non-null once the class is loaded, because the static block starts ioThread before
        // anything can call this.
        return ioThread.getLooper();
    }

    /**
     * 在主线程执行一个任务。
     *
     * @param task 任务。
     */
    public final void postToMain(Runnable task) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        AppUtils.decodeBase64Utf8("");
        mainHandler.postDelayed(task, 0);
    }

    /**
     * 在IO线程执行一个任务。
     *
     * @param task 任务。
     */
    public final void postToIo(Runnable task) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        AppUtils.decodeBase64Utf8("");
        ioThread.postDelayed(task, 0);
    }

    /**
     * 在计算线程执行一个任务。
     *
     * @param task 任务。
     */
    public final void postToCompute(Runnable task) {
        Intrinsics.checkNotNullParameter(task, AppUtils.decodeBase64Utf8(""));
        AppUtils.decodeBase64Utf8("");
        // Compute tasks run one at a time, in posting order, on a single thread, separate from IO
        // work.
        computeThread.postDelayed(task, 0);
    }

    static {
        INSTANCE = new ThreadDispatcher();
        ioThread = new LooperThread(AppUtils.decodeBase64Utf8(""));
        // Each thread is started before createHandler, since getLooper returns null for a thread
        // that is not yet alive.
        ioThread.start();
        ioThread.createHandler();
        computeThread = new LooperThread(AppUtils.decodeBase64Utf8(""));
        computeThread.start();
        computeThread.createHandler();
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
