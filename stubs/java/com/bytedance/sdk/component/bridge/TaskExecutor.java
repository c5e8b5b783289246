// Stand-in for Pangle SDK internal class TaskExecutor (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

public class TaskExecutor {
    public static void setEnabled(boolean flag) {
    }

    public static String errorJson(Object obj) {
        return "{}";
    }

    public static String emptyJson() {
        return "{}";
    }

    public static String wrapResult(String string) {
        return string;
    }
}
