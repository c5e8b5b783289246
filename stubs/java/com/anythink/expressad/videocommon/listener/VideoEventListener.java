// Stand-in for com.anythink.expressad.videocommon.listener.VideoEventListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.videocommon.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface VideoEventListener {
    void onAdClick();
    void onAdClose(boolean b, String s, float f);
    void onAdShow();
    void onCampaignLoaded(CampaignInfo campaignInfo);
    void onEndCardShow();
    void onLoadFailed(String s);
    void onLoadStart();
    void onShowFailed(String s);
    void onVideoComplete();
    void onVideoReady();
}
