/*
 * Runs DownloadTask objects on a ThreadPoolExecutor and keeps a map from task id to task so that
 * tasks can be cancelled together. execute and executeWithListener first register the task, which
 * installs a listener that removes the task from the map when it completes or fails, and then
 * submit it. The weakly held Context is checked each time a task reports RUNNING, and once it has
 * been collected every tracked task is cancelled. All three constructors let core threads time
 * out, so an idle pool holds no threads.
 */
package com.anythink.expressad.foundation.task;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskPool {

    public ThreadPoolExecutor executor;
    public HashMap<Long, DownloadTask> tasks;
    public WeakReference<Context> contextRef;

    @SuppressLint("UseSparseArrays")
    public TaskPool(Context context) {
        // The deque is unbounded, so offers never fail and the pool never grows past its core
        // size. With zero core threads, ThreadPoolExecutor starts one worker when none is alive,
        // so tasks here run one at a time.
        executor = new ThreadPoolExecutor(0,
                Integer.MAX_VALUE,
                15L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                new ThreadPoolExecutor.DiscardPolicy());
        executor.allowCoreThreadTimeOut(true);
        tasks = new HashMap<>();
        contextRef = new WeakReference<>(context);
    }

    @SuppressLint("UseSparseArrays")
    private TaskPool(Context context, byte n) {
        // Core and maximum size are the same. For example, 4 processors give 4*2+1 = 9 threads.
        // Idle threads end after 1 second.
        int threadCount = Runtime.getRuntime().availableProcessors() * 2 + 1;
        executor = new ThreadPoolExecutor(
                threadCount,
                threadCount,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                new ThreadPoolExecutor.DiscardPolicy());
        executor.allowCoreThreadTimeOut(true);
        tasks = new HashMap<>();
        contextRef = new WeakReference<>(context);
    }

    @SuppressLint("UseSparseArrays")
    public TaskPool(Context context, int threadCount) {
        // Zero selects core 1 and max 5. Any other n gives core n and max 2n+1 (n=3 gives 3 and
        // 7), but with the unbounded deque only the core threads ever run. A negative n makes the
        // ThreadPoolExecutor constructor throw IllegalArgumentException.
        if (threadCount == 0) {
            executor = new ThreadPoolExecutor(1,
                    5,
                    15L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingDeque<>(),
                    new ThreadPoolExecutor.DiscardPolicy());
        } else {
            executor = new ThreadPoolExecutor(threadCount,
                    threadCount * 2 + 1,
                    15L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingDeque<>(),
                    new ThreadPoolExecutor.DiscardPolicy());
        }
        executor.allowCoreThreadTimeOut(true);
        tasks = new HashMap<>();
        contextRef = new WeakReference<>(context);
    }

    /**
     * Calls finish on tasks already FINISHED and resubmits tasks still PENDING; tasks in other
     * states are left alone.
     */
    private void runPending() {
        for (Map.Entry<Long, DownloadTask> entry : tasks.entrySet()) {
            DownloadTask task = entry.getValue();
            DownloadTask.TaskState state = task.state;
            if (state == DownloadTask.TaskState.FINISHED) {
                task.finish();
            } else if (state == DownloadTask.TaskState.PENDING) {
                executor.execute(task);
            }
        }
    }

    /**
     * Cancels the task stored under the argument's id, which may be a different instance from the
     * argument, and then removes that id.
     */
    private synchronized void removeTask(DownloadTask task) {
        if (task != null) {
            if (tasks.containsKey(task.getTaskId())) {
                DownloadTask downloadTask = tasks.get(task.getTaskId());
                if (downloadTask != null) {
                    downloadTask.cancel();
                }
                tasks.remove(task.getTaskId());
            }
        }
    }

    /**
     * put replaces any earlier task with the same id without cancelling it. The wrapper also
     * overwrites any listener already set on the task. The caller's listener, when not null,
     * receives every state after the pool's own bookkeeping has run.
     */
    private synchronized void addTask(DownloadTask task, final DownloadTask.TaskListener listener) {
        tasks.put(task.getTaskId(), task);
        task.listener = new DownloadTask.TaskListener() {
            @Override
            public final void onStateChanged(DownloadTask.TaskState state) {
                if (state == DownloadTask.TaskState.COMPLETED || state == DownloadTask.TaskState.FAILED) {
                    tasks.remove(task.getTaskId());
                } else if (state == DownloadTask.TaskState.RUNNING) {
                    if (contextRef.get() == null) {
                        cancelAll();
                    }
                }
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }
        };
    }

    /**
     * If one cancel throws, control jumps to the empty catch. The remaining tasks are then not
     * cancelled and the map is not cleared.
     */
    public final synchronized void cancelAll() {
        try {
            for (Map.Entry<Long, DownloadTask> entry : tasks.entrySet()) {
                DownloadTask task = entry.getValue();
                task.cancel();
            }
            tasks.clear();
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Registration comes before submission so the wrapper listener is in place before the task can
     * report its first state.
     */
    public final void execute(DownloadTask task) {
        addTask(task, null);
        executor.execute(task);
    }

    public final void executeWithListener(DownloadTask task, DownloadTask.TaskListener listener) {
        addTask(task, listener);
        executor.execute(task);
    }
}
