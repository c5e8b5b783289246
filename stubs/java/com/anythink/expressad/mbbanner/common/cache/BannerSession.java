// Stand-in for com.anythink.expressad.mbbanner.common.cache.BannerSession (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.common.cache;

import com.anythink.expressad.config.ConfigEntry;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.mbbanner.common.listener.BannerRequestListener;
import com.anythink.expressad.out.BannerSize;
import com.anythink.expressad.out.TemplateBannerView;

public class BannerSession {
    public BannerSession(TemplateBannerView templateBannerView, BannerRequestListener bannerRequestListener, String s, String s2, boolean b, ConfigEntry configEntry) {
    }

    public void configure(boolean b, int i) {
    }

    public void release() {
    }

    public void setAdSize(BannerSize bannerSize) {
    }

    public void setAutoRefresh(boolean b) {
    }

    public void setCampaign(AdResponse adResponse) {
    }

    public void setFocused(boolean b) {
    }

    public void setPadding(int i, int i2, int i3, int i4) {
    }

    public void setVisible(boolean b) {
    }
}
