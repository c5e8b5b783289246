// Stand-in for com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener (Pangle public API).
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGNoFill;

public interface PAGBannerAdLoadListener extends PAGNoFill.ErrorTarget {
    void onAdLoaded(PAGBannerAd ad);
}
