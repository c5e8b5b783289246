// Stand-in for Pangle SDK public API interface PAGRewardedAdLoadListener (api reward): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    void onError(int i, String string);

    void onAdLoaded(Object obj);
}
