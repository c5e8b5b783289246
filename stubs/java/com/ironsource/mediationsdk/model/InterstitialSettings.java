// Stand-in for com.ironsource.mediationsdk.model.InterstitialSettings (ironSource SDK internal): the interstitial
// ad unit's server settings.
package com.ironsource.mediationsdk.model;

public class InterstitialSettings {
    public AuctionSettings auctionSettings = new AuctionSettings();
    public int maxInstancesToLoad;
    public int instanceTimeout;
    public boolean delayLoadFailure;
    public Object biddingSettings;
    public Object loadingSettings;
}
