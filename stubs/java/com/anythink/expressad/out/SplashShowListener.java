// Stand-in for com.anythink.expressad.out.SplashShowListener (AnyThink/TopOn SDK, internal).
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
