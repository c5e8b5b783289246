// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.executor;

import p14m.R1076;

public class ExecutorLog {
    public static R1076 isEnabled() {
        return null;
    }
}
