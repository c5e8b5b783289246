// Stand-in for com.anythink.expressad.splash.listener.SplashShowCallback (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.splash.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public interface SplashShowCallback {
    void onClick(CampaignInfo campaignInfo);
    void onClose();
    void onComplete();
    void onShowFail(String s);
    void onShowSuccess();
}
