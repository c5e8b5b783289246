// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd (Pangle public API): a load ends in onError
// with "no fill", so no native ad is ever made.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData data;

    PAGNativeAd(PAGNativeAdData data) {
        this.data = data;
    }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGRequest.answerNoFill(listener, placementId);
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    /**
     * Binds no views and calls onAdShowed at once; Pangle's version tracks clicks on them.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, PAGNativeAdInteractionListener listener) {
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
