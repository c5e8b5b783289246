// Stand-in for com.ironsource.mediationsdk.adunit.smash.base.InteractiveSmash (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.smash.base;

public class InteractiveSmash<T> {
    public String getLogName() {
        return "";
    }
    public String getName() {
        return "";
    }
    public void release() {
    }
    public Object getLoadId() {
        return null;
    }
    public Object getInstanceKey() {
        return null;
    }
}
