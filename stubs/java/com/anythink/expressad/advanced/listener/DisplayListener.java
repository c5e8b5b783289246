// Stand-in for com.anythink.expressad.advanced.listener.DisplayListener (AnyThink/TopOn SDK internals): the display's listener; the controller knows it as AdListener and binds a campaign through onCampaignLoaded.
package com.anythink.expressad.advanced.listener;

import com.anythink.expressad.advanced.display.AdListener;
import com.anythink.expressad.foundation.model.CampaignInfo;

public interface DisplayListener extends AdListener {
    void onCampaignLoaded(CampaignInfo campaignInfo);

    void onDestroy();

    void onPause();

    void onReset();

    void onResume();

    @Override
    default void onCampaignBound(CampaignInfo campaignInfo) {
        onCampaignLoaded(campaignInfo);
    }
}
