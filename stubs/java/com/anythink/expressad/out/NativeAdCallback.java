// Stand-in for com.anythink.expressad.out.NativeAdCallback (AnyThink/TopOn SDK, internal).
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
