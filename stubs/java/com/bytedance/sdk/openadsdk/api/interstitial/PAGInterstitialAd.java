// Stand-in for com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd (Pangle public API): a load ends in
// onError with "no fill", so no interstitial is ever made or shown.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener interactionListener;

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGRequest.answerNoFill(listener, placementId);
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Ignores the activity and shows nothing, only calling onAdShowed; Pangle's show opens the ad.
     */
    public void show(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdShowed();
        }
    }
}
