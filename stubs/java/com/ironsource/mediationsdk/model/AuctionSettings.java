// Stand-in for the ironSource auction settings of an ad unit (type of InterstitialSettings.auctionSettings): when a
// loaded unit reloads.
package com.ironsource.mediationsdk.model;

public class AuctionSettings {
    public long reloadInterval;
    public long reloadDelay;
}
