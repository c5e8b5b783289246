// Stand-in for com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter (AnyThink/TopOn SDK, internal).
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

public class CustomInterstitialAdapter {
    public void refreshActivityContext() {
    }

    public void refreshActivityContext(Activity activity) {
    }
}
