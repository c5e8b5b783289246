// Stand-in for com.anythink.expressad.foundation.task.DownloadTask (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.task;

public class DownloadTask implements Runnable {
    public Object listener;
    public DownloadTask.TaskState state;

    public void cancel() {
    }

    public void doInBackground() {
    }

    public void execute() {
    }

    public void finish() {
    }

    public Long getTaskId() {
        return null;
    }

    public void onCancel() {
    }

    public void onError() {
    }

    public void onFinish() {
    }

    public void onStart() {
    }

    public void onSuccess() {
    }

    public void run() {
    }

    public interface TaskListener {
        void onStateChanged(DownloadTask.TaskState taskState);
    }

    public static enum TaskState {
        PENDING, RUNNING, COMPLETED, FAILED, FINISHED;
    }
}
