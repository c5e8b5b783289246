// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.utils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import p14m.R277;
import p14m.R727;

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

    public static R727 getIoExecutor() {
        return null;
    }
}
