// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener (Pangle public API).
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGNoFill;

public interface PAGNativeAdLoadListener extends PAGNoFill.ErrorTarget {
    void onAdLoaded(PAGNativeAd ad);
}
