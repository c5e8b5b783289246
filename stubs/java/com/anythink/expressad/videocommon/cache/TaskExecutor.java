// Stand-in for com.anythink.expressad.videocommon.cache.TaskExecutor (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

import com.anythink.expressad.foundation.core.task.BackgroundTask;
import com.anythink.expressad.foundation.task.DownloadTask;

public class TaskExecutor {
    public void execute(BackgroundTask backgroundTask) {
    }

    public void execute(DownloadTask downloadTask) {
    }

    public void execute(DownloadRunnable downloadRunnable) {
    }

    public static class InstanceHolder {
        public static final TaskExecutor INSTANCE = new TaskExecutor();
    }

    public static class SingletonHolder {
        public static final TaskExecutor INSTANCE = new TaskExecutor();
    }
}
