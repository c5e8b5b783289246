// Stand-in for com.anythink.expressad.splash.loader.ShowCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.loader;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.splash.callback.SplashViewCallback;

public class ShowCallback extends SplashViewCallback {
    public ShowCallback(SplashAdLoader splashAdLoader, CampaignInfo campaignInfo, int i) {
    }
}
