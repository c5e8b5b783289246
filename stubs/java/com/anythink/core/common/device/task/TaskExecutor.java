// Stand-in for com.anythink.core.common.device.task.TaskExecutor (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.device.task;

public class TaskExecutor {
    public Object execute(Runnable runnable) {
        return null;
    }

    public static TaskExecutor getInstance() {
        return null;
    }
}
