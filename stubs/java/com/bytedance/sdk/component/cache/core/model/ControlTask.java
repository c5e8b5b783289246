// Stand-in for Pangle SDK internal class ControlTask (cache core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.core.model;

public class ControlTask {
    public int getControlType() {
        return 0;
    }

    public void setControlType(int i) {
    }
}
