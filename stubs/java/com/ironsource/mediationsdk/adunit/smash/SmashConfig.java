// Stand-in for com.ironsource.mediationsdk.adunit.smash.SmashConfig (ironSource SDK internal): the settings of one
// network instance of an ad unit.
package com.ironsource.mediationsdk.adunit.smash;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;

public class SmashConfig {
    public final IronSource.AD_UNIT adUnit;
    public final String adUnitId;
    public final int providerPriority;
    public final Object adSize;
    public final String placementName;
    public final int expiryDelay;
    public final int timeout;
    public final NetworkSettings networkSettings;
    public final int loadTimeout;

    public SmashConfig(IronSource.AD_UNIT adUnit, String adUnitId, int providerPriority, Object adSize, String placementName,
                       int expiryDelay, int timeout, NetworkSettings networkSettings, int loadTimeout) {
        this.adUnit = adUnit;
        this.adUnitId = adUnitId;
        this.providerPriority = providerPriority;
        this.adSize = adSize;
        this.placementName = placementName;
        this.expiryDelay = expiryDelay;
        this.timeout = timeout;
        this.networkSettings = networkSettings;
        this.loadTimeout = loadTimeout;
    }
}
