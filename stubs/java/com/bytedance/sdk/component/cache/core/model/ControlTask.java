// Stand-in for Pangle SDK internal class ControlTask (cache core model): a control message queued among cache records; only the members its callers use.
package com.bytedance.sdk.component.cache.core.model;

public class ControlTask implements CacheRecord {
    private int controlType;

    public int getControlType() {
        return controlType;
    }

    public void setControlType(int i) {
        controlType = i;
    }
}
