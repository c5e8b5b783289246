/*
 * Queues a CleanupTask on the tracker's serial TaskQueue each time it runs. The task starts at
 * once if no task is current, and otherwise waits in pending behind the running task.
 */
package app.exposure;

import task.async.BaseTask;
import task.async.CleanupTask;
import task.async.TaskQueue;

/**
 * 曝光追踪器的一个定时任务
 * */
public final class TrackerRunnable
implements Runnable {


    public final ExposureTracker tracker;


    public TrackerRunnable(ExposureTracker tracker) {
        this.tracker = tracker;
    }


    /**
     * 单次任务运行内容：
     * 将清理任务加入任务队列，队列空闲时立即执行
     * */
    @Override
    public final void run() {
        ExposureContext context = tracker.jobQueue;
        TaskQueue queue = context.taskQueue;
        BaseTask task = new CleanupTask(context);
        // The task gets a reference to its queue before it is added, the same pattern the flush
        // uses for its own tasks.
        task.pendingTask = queue;
        queue.pending.add(task);
        if (queue.current == null) {
            queue.runNext();
        }
    }
}
