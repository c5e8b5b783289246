// Stand-in for Pangle SDK internal class ControlTask (cache core model): only the members its callers use; nothing is fetched, answers are neutral.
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
