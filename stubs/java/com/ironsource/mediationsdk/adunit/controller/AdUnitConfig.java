// Stand-in for com.ironsource.mediationsdk.adunit.controller.AdUnitConfig (ironSource SDK internal): an ad unit's
// settings: its kind and id, its network instances, timeouts, reload state and capping.
package com.ironsource.mediationsdk.adunit.controller;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.controller.state.AdUnitState;
import com.ironsource.mediationsdk.model.AuctionSettings;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.List;

public class AdUnitConfig {
    public final IronSource.AD_UNIT adUnit;
    public final String adUnitId;
    public final List<NetworkSettings> instances;
    public final AuctionSettings auctionSettings;
    public final int maxInstancesToLoad;
    public final int instanceTimeout;
    public final boolean delayLoadFailure;
    public final int loadTimeout;
    public final AdUnitState state;
    public final Object biddingSettings;
    public final Object loadingSettings;
    public final Capping capping = new Capping();

    public AdUnitConfig(IronSource.AD_UNIT adUnit, String adUnitId, List<NetworkSettings> instances, AuctionSettings auctionSettings,
                        int maxInstancesToLoad, int instanceTimeout, boolean delayLoadFailure, int loadTimeout, AdUnitState state,
                        Object biddingSettings, Object loadingSettings) {
        this.adUnit = adUnit;
        this.adUnitId = adUnitId;
        this.instances = instances;
        this.auctionSettings = auctionSettings;
        this.maxInstancesToLoad = maxInstancesToLoad;
        this.instanceTimeout = instanceTimeout;
        this.delayLoadFailure = delayLoadFailure;
        this.loadTimeout = loadTimeout;
        this.state = state;
        this.biddingSettings = biddingSettings;
        this.loadingSettings = loadingSettings;
    }

    public boolean isBidding() {
        return biddingSettings != null;
    }

    public NetworkSettings getNetworkSettings(String instanceName) {
        for (NetworkSettings settings : instances) {
            if (settings.getProviderInstanceName().equals(instanceName)) {
                return settings;
            }
        }
        return null;
    }

    // show capping of the ad unit; no capping is configured here
    public static final class Capping {
        public boolean isCapped() {
            return false;
        }
    }
}
