// Stand-in for com.ironsource.mediationsdk.model.InterstitialSettings (ironSource SDK internal).
package com.ironsource.mediationsdk.model;

public class InterstitialSettings {
    public Object auctionSettings;
    public Object maxInstancesToLoad;
    public Object instanceTimeout;
    public Object delayLoadFailure;
    public Object biddingSettings;
    public Object loadingSettings;
}
