// Stand-in for Pangle SDK internal class TaskExecutor (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.component.executor.NamedRunnable;

public class TaskExecutor {
    public static boolean isMainThread() {
        return false;
    }

    public static void executeWithPriority(NamedRunnable namedRunnable, int i) {
    }

    public static boolean isInNamedThread() {
        return false;
    }

    public static Object getIoExecutor() {
        return null;
    }
}
