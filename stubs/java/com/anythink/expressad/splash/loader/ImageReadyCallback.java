// Stand-in for com.anythink.expressad.splash.loader.ImageReadyCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.loader;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class ImageReadyCallback {
    public ImageReadyCallback(SplashAdLoader splashAdLoader, CampaignInfo campaignInfo, int i) {
    }
}
