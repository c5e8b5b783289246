// Stand-in for Pangle SDK internal class TaskExecutor (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class TaskExecutor {
    public static void setEnabled(boolean flag) {
    }

    public static String errorJson(Object obj) {
        return null;
    }

    public static Object emptyJson() {
        return null;
    }

    public static Object wrapResult(String string) {
        return null;
    }
}
