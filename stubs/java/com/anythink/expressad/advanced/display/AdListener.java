// Stand-in for com.anythink.expressad.advanced.display.AdListener (AnyThink/TopOn SDK internals): the native-advanced controller's listener; DisplayListener is the same listener under its other name.
package com.anythink.expressad.advanced.display;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface AdListener {
    void onCampaignBound(CampaignInfo campaignInfo);

    void onClose();

    void onShown();
}
