// Stand-in for com.ironsource.mediationsdk.RewardedVideoCallbacks (ironSource SDK internal).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public class RewardedVideoCallbacks {
    private static final RewardedVideoCallbacks INSTANCE = new RewardedVideoCallbacks();

    public static RewardedVideoCallbacks getInstance() {
        return INSTANCE;
    }

    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    public void onAdStarted() {
    }

    public void onAdEnded() {
    }

    public void onAdClosed(AdInfo adInfo) {
    }

    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    public void onAdRewarded(Placement placement, AdInfo adInfo) {
    }
}
