// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.executor.log;

import p14m.R375;

public class LogCommon {
    public R375 getData() {
        return null;
    }
}
