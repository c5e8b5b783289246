// Stand-in for com.ironsource.mediationsdk.adunit.smash.base.RewardedSmash (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.smash.base;

public class RewardedSmash<T> {
    public Object getLogName() {
        return null;
    }
    public Object getInstanceKey() {
        return null;
    }
}
