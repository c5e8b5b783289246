// Stand-in for com.ironsource.mediationsdk.adunit.smash.base.RewardedSmash (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.smash.base;

public class RewardedSmash<T> {
    public String getLogName() {
        return "";
    }
    public Object getInstanceKey() {
        return null;
    }
}
