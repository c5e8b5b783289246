// Stand-in for com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd (Pangle public API): a load ends in onError with
// "no fill", so no banner ad is ever made.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public class PAGBannerAd {
    private final View bannerView;
    private PAGBannerAdInteractionListener interactionListener;

    PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGRequest.answerNoFill(listener, placementId);
    }

    /**
     * Stored but never called here; Pangle reports shows and clicks to it.
     */
    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        interactionListener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }
}
