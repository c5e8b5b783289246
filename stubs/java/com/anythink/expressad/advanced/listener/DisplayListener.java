// Stand-in for com.anythink.expressad.advanced.listener.DisplayListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface DisplayListener {
    void onCampaignLoaded(CampaignInfo campaignInfo);
    void onClose();
    void onDestroy();
    void onPause();
    void onReset();
    void onResume();
    void onShown();
}
