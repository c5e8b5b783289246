// Stand-in for com.anythink.expressad.advanced.listener.AdLoadCallback (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.advanced.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface AdLoadCallback {
    void onAdLoadFailed(String s, int i);
    void onAdLoadSuccess(CampaignInfo campaignInfo, int i);
}
