// Stand-in for com.anythink.core.common.task.CommonTaskQueue (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.task;

public class CommonTaskQueue {
    private static CommonTaskQueue instance;

    public static synchronized CommonTaskQueue getInstance() {
        if (instance == null) {
            instance = new CommonTaskQueue();
        }
        return instance;
    }

    public Object runOnWorker(Runnable runnable, long l) {
        return null;
    }
}
