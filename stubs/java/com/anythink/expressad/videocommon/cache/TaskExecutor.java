// Stand-in for com.anythink.expressad.videocommon.cache.TaskExecutor (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

public class TaskExecutor {
    public static class InstanceHolder {
        public static Object INSTANCE;
    }

    public static class SingletonHolder {
        public static Object INSTANCE;
    }
}
