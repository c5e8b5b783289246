// Stand-in for com.anythink.expressad.mbbanner.listener.BannerCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class BannerCallback {
    public void onAdClick(CampaignInfo campaignInfo) {
    }

    public void onClose() {
    }

    public void onCloseTriggered() {
    }

    public void onExpand(boolean b) {
    }

    public void onOpen(boolean b, String s) {
    }

    public void onReady(int i) {
    }

    public void setCloseVisibility(int i) {
    }
}
