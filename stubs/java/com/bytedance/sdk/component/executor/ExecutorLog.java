// Stand-in for Pangle SDK internal class ExecutorLog (executor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.executor;

import p14m.R1076;

public class ExecutorLog {
    public static R1076 isEnabled() {
        return null;
    }
}
