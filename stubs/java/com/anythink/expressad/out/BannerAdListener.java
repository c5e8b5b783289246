// Stand-in for com.anythink.expressad.out.BannerAdListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface BannerAdListener {
    void onCampaignLoaded(CampaignInfo campaignInfo);
    void onClick();
    void onClose();
    void onCloseFullScreen();
    void onClosed();
    void onError(String s);
    void onImpression(CampaignInfo campaignInfo);
    void onLeaveApp();
    void onLoadFailed(String s);
    void onLoadSuccess();
    void onLoaded();
    void onShowFullScreen();
}
