// Stand-in for com.ironsource.mediationsdk.adunit.smash.base.AdUnitSmash (ironSource SDK internal): one network
// instance of an ad unit, with the network, placement and cache generation it belongs to.
package com.ironsource.mediationsdk.adunit.smash.base;

import com.ironsource.mediationsdk.adunit.smash.SmashConfig;

public class AdUnitSmash<Adapter> {
    public final SmashConfig config;
    public final Adapter adapter;
    public boolean showing;

    public AdUnitSmash(SmashConfig config, Adapter adapter) {
        this.config = config;
        this.adapter = adapter;
    }

    public void destroy() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public String getCacheKey() {
        return config.adUnitId;
    }

    public String getNetworkName() {
        return config.networkSettings != null ? config.networkSettings.getProviderInstanceName() : "";
    }

    public String getPlacementName() {
        return config.placementName;
    }
}
