/*
 * Static facade over ThreadPools: the getters expose its shared pools and the task methods forward
 * work to it. Most task methods drop a null task before forwarding; execute and cancel forward
 * without that check. runOnMainThread runs a Runnable inline when already on the main looper and
 * otherwise posts it to the main handler from FeatureFlags.
 */
package com.bytedance.sdk.openadsdk.util;

import android.os.Looper;

import app.util.AppUtils;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.ThreadPools;
import com.bytedance.sdk.openadsdk.core.FeatureFlags;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class TaskExecutor {

    public static ExecutorService getNetExecutor() {
        return ThreadPools.getNetExecutor();
    }

    public static ExecutorService getCpuExecutor() {
        return ThreadPools.getCpuExecutor();
    }

    public static ExecutorService getIoExecutor() {
        return ThreadPools.getIoExecutor();
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        return ThreadPools.getScheduledExecutor();
    }

    public static ExecutorService getSerialExecutor() {
        return ThreadPools.getSerialExecutor();
    }

    public static void runOnMainThread(Runnable run) {
        if (run == null) {
            return;
        }
        // Inline execution finishes before this method returns; from other threads the runnable
        // runs later, in posting order.
        if (isMainThread()) {
            run.run();
        } else {
            FeatureFlags.getMainHandler().post(run);
        }
    }

    public static boolean isMainThread() {
        // A thread without a looper has a null myLooper, so it returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void execute(NamedRunnable task) {
        ThreadPools.execute(task);
    }

    public static void executeDelayed(NamedRunnable task, int delay) {
        if (task == null) {
            return;
        }
        // The delay is forwarded as given, with a fixed second argument of 5 for every delayed
        // task.
        ThreadPools.executeDelayed(task, 5, delay);
    }

    public static void executeSerial(NamedRunnable task) {
        if (task == null) {
            return;
        }
        ThreadPools.executeSerial(task);
    }

    /**
     * Same call as removeTask, but without the null check.
     */
    public static void cancel(NamedRunnable task) {
        ThreadPools.removeTask(task);
    }

    public static void removeTask(NamedRunnable task) {
        if (task == null) {
            return;
        }
        ThreadPools.removeTask(task);
    }

    public static void executeWithPriority(NamedRunnable task, int priority) {
        if (task == null) {
            return;
        }
        ThreadPools.executeWithPriority(task, priority);
    }

    public static void executeSerialDelayed(NamedRunnable task, int delay) {
        if (task == null) {
            return;
        }
        ThreadPools.executeSerialDelayed(task, delay);
    }

    /**
     * Exact, case-sensitive match of the current thread's name against one decoded name.
     */
    public static boolean isInNamedThread() {
        Thread t = Thread.currentThread();
        String n = t.getName();
        String expect = AppUtils.decodeBase64Utf8("");
        return expect.equals(n);
    }
}
