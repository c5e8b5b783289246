// Stand-in for Pangle SDK internal class ThreadUtils (util): runs the SDK's small jobs on a background pool, a serial thread or the main thread.
package com.bytedance.sdk.openadsdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "pangle-worker");
        t.setDaemon(true);
        return t;
    });
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "pangle-serial");
        t.setDaemon(true);
        return t;
    });

    public static void cancel(Runnable task) {
        POOL.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public static void executeWithPriority(Runnable task, int priority) {
        POOL.execute(task);
    }

    public static void executeSerial(Runnable task) {
        SERIAL.execute(task);
    }
}
