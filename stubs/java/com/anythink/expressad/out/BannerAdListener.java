// Stand-in for com.anythink.expressad.out.BannerAdListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.out;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface BannerAdListener {
    default void onCampaignLoaded(CampaignInfo campaignInfo) {
    }

    void onClick();
    void onClose();
    void onCloseFullScreen();

    default void onClosed() {
    }

    default void onError(String s) {
    }

    void onImpression(CampaignInfo campaignInfo);
    void onLeaveApp();
    void onLoadFailed(String s);
    void onLoadSuccess();

    default void onLoaded() {
    }

    void onShowFullScreen();
}
