// Stand-in for com.anythink.interstitial.api.ATInterstitial (AnyThink/TopOn public API): a load ends, on the main
// thread, in onInterstitialAdLoadFail with "no fill"; so it is never ready and has nothing to show.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK sends an ad request to the network here; this stub sends none.
     */
    public void load() {
        final ATInterstitialListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialAdLoadFail(new AdError(AdError.NO_FILL, "no fill: " + placementId)));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    // nothing was loaded, so there is nothing to show
    public void show(Activity activity) {
    }
}
