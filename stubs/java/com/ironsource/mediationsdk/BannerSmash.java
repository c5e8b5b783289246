// Stand-in for com.ironsource.mediationsdk.BannerSmash (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class BannerSmash {
    public Object listenerWrapper;
    public Object getInstanceId() {
        return null;
    }
    public void loadBanner(ISDemandOnlyBannerLayout iSDemandOnlyBannerLayout) {
    }
    public void loadBanner(ISDemandOnlyBannerLayout iSDemandOnlyBannerLayout, String s) {
    }
    public void destroy() {
    }
    public void setTestMode(boolean b) {
    }
}
