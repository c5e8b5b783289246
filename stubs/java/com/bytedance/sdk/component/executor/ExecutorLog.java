// Stand-in for Pangle SDK internal class ExecutorLog (executor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.executor;

public class ExecutorLog {
    public static boolean isEnabled() {
        return false;
    }
}
