// Stand-in for com.anythink.core.common.task.CommonTaskQueue (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.task;

public class CommonTaskQueue {
    public static CommonTaskQueue getInstance() {
        return null;
    }

    public Object runOnWorker(Runnable runnable, long l) {
        return null;
    }
}
