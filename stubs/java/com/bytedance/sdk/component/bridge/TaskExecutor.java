// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.bridge;

import p14m.R767;
import p14m.R782;
import p14m.R785;

public class TaskExecutor {
    public static R767 setEnabled(boolean flag) {
        return null;
    }

    public static String errorJson(Object obj) {
        return null;
    }

    public static R782 emptyJson() {
        return null;
    }

    public static R785 wrapResult(String string) {
        return null;
    }
}
