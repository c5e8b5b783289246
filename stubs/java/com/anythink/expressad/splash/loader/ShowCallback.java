// Stand-in for com.anythink.expressad.splash.loader.ShowCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.loader;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.splash.callback.SplashViewCallback;

public class ShowCallback extends SplashViewCallback {
    public ShowCallback(SplashAdLoader splashAdLoader, CampaignInfo campaignInfo, int i) {
    }
}
