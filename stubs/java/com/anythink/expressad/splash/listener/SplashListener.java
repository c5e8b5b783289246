// Stand-in for com.anythink.expressad.splash.listener.SplashListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class SplashListener {
    public void onAdFailed(String s) {
    }

    public void onAdReady(CampaignInfo campaignInfo, int i) {
    }
}
