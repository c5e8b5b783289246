// Stand-in for com.ironsource.mediationsdk.adunit.smash.base.AdUnitSmash (ironSource SDK internal).
package com.ironsource.mediationsdk.adunit.smash.base;

public class AdUnitSmash<T> {
    public void destroy() {
    }
    public boolean isShowing() {
        return false;
    }
    public Object getCacheKey() {
        return null;
    }
    public Object getNetworkName() {
        return null;
    }
    public Object getPlacementName() {
        return null;
    }
}
