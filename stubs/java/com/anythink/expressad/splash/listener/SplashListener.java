// Stand-in for com.anythink.expressad.splash.listener.SplashListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.listener;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class SplashListener {
    public void onAdFailed(String s) {
    }

    public void onAdReady(CampaignInfo campaignInfo, int i) {
    }
}
