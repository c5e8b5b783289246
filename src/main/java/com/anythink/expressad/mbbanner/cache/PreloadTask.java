/*
 * Runs on the background thread that BannerLoader.loadAds starts, and initialises BannerDataParser
 * only when the response holds at least one campaign. It logs before and after in either case.
 */
package com.anythink.expressad.mbbanner.cache;

import app.util.AppUtils;

import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.mbbanner.callback.BannerDataParser;

/**
 * Holds the loader and the unfiltered response that loadAds passed in.
 */
final class PreloadTask implements Runnable {
    public final AdResponse response;
    public final BannerLoader loader;

    public PreloadTask(BannerLoader loader, AdResponse response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public final void run() {
        AdLog.logInfo(BannerLoader.getTag(), AppUtils.decodeBase64Utf8(""));
        if (this.response != null && this.response.campaigns != null && this.response.campaigns.size() > 0) {
            BannerLoader.getContext(loader);
            BannerDataParser.init();
        }
        AdLog.logInfo(BannerLoader.getTag(), AppUtils.decodeBase64Utf8(""));
    }
}
