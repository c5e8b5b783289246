// Stand-in for com.anythink.expressad.out.NativeAdCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class NativeAdCallback {
    public void onAdClosed() {
    }

    public void onAdShown() {
    }

    public void onCampaignReady(CampaignInfo campaignInfo) {
    }
}
