// Stand-in for com.anythink.expressad.splash.loader.ImageReadyCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.loader;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class ImageReadyCallback implements com.anythink.expressad.videocommon.cache.ResourceCacheManager.FileCallback {
    public ImageReadyCallback(SplashAdLoader splashAdLoader, CampaignInfo campaignInfo, int i) {
    }

    public void onSuccess(String url) {
    }

    public void onError(String url, String reason) {
    }
}
