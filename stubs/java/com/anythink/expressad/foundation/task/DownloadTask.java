// Stand-in for com.anythink.expressad.foundation.task.DownloadTask (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.task;

public class DownloadTask {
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

    public static Long getTaskId() {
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

    public static class TaskState {
        public static boolean COMPLETED;
        public static Object FAILED;
        public static Object FINISHED;
        public static Object PENDING;
        public static Object RUNNING;
    }
}
