// Stand-in for com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.common.model.TrackingInfo;

public class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public TrackingInfo getTrackingInfo() {
        return null;
    }

    public void refreshActivityContext(Activity activity) {
    }
}
