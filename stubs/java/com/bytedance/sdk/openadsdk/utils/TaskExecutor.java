// Stand-in for Pangle SDK internal class TaskExecutor (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import p14m.R277;

public class TaskExecutor {
    public static boolean isMainThread() {
        return false;
    }

    public static R277 executeWithPriority(NamedRunnable namedRunnable, int i) {
        return null;
    }

    public static boolean isInNamedThread() {
        return false;
    }

    public static Object getIoExecutor() {
        return null;
    }
}
