// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.core.model;

import p14m.R1011;

public class ControlTask {
    public int getControlType() {
        return 0;
    }

    public R1011 setControlType(int i) {
        return null;
    }
}
