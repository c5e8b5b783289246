// Stand-in for com.anythink.expressad.out.SplashShowListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

import com.anythink.expressad.foundation.model.CampaignInfo;

public class SplashShowListener {
    public void onAdClicked(CampaignInfo campaignInfo) {
    }

    public void onDismiss() {
    }

    public void onShowFailed(String s) {
    }

    public void onShowSuccessful() {
    }
}
