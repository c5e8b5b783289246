// Stand-in for com.anythink.core.common.device.task.TaskExecutor (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.device.task;

public class TaskExecutor {
    private static TaskExecutor instance;

    public Object execute(Runnable runnable) {
        return null;
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }
}
