// Stand-in for com.anythink.expressad.out.AdvancedAdListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.out;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface AdvancedAdListener {
    void onClick();
    void onClose();
    void onCloseFullScreen();
    void onImpression(CampaignInfo campaignInfo);
    void onLeaveApp();
    void onLoadFailed(String s);
    void onLoadSuccess();
    void onShowFullScreen();
}
