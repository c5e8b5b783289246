// Stand-in for com.anythink.expressad.advanced.display.AdListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.display;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class AdListener {
    public void onCampaignBound(CampaignInfo campaignInfo) {
    }

    public void onClose() {
    }

    public void onShown() {
    }
}
