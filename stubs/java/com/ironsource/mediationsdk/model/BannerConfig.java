// Stand-in for com.ironsource.mediationsdk.model.BannerConfig (ironSource SDK internal).
package com.ironsource.mediationsdk.model;

public class BannerConfig {
    public boolean testMode;
    public Object providerKey;
    public Object size;
}
