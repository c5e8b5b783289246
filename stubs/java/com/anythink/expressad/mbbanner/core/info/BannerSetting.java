// Stand-in for com.anythink.expressad.mbbanner.core.info.BannerSetting (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.core.info;

public class BannerSetting {
    public int getAdCount() {
        return 0;
    }

    public int getMaxCount() {
        return 0;
    }

    public String getUnitId() {
        return null;
    }

    public void setAdCount(int i) {
    }

    public void setUnitId(String s) {
    }
}
