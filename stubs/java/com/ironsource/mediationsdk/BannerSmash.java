// Stand-in for com.ironsource.mediationsdk.BannerSmash (ironSource SDK internal).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;

public class BannerSmash {
    public Object listenerWrapper;

    public BannerSmash(String s, String s2, NetworkSettings networkSettings, Object o, AbstractAdapter abstractAdapter) {
    }

    public String getInstanceId() {
        return "";
    }

    /**
     * Empty body: no banner is loaded and no listener is called.
     */
    public void loadBanner(ISDemandOnlyBannerLayout iSDemandOnlyBannerLayout) {
    }

    public void loadBanner(ISDemandOnlyBannerLayout iSDemandOnlyBannerLayout, String s) {
    }

    public void destroy() {
    }

    public void setTestMode(boolean b) {
    }
}
