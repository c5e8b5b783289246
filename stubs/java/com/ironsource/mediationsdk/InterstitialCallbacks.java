// Stand-in for com.ironsource.mediationsdk.InterstitialCallbacks (ironSource SDK internal).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class InterstitialCallbacks {
    private static final InterstitialCallbacks INSTANCE = new InterstitialCallbacks();

    public static InterstitialCallbacks getInstance() {
        return INSTANCE;
    }

    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    public void onAdVisible(AdInfo adInfo) {
    }

    public void onAdClosed(AdInfo adInfo) {
    }

    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }
}
