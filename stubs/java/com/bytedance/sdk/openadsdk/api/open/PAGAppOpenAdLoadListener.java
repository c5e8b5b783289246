// Stand-in for Pangle SDK public API interface PAGAppOpenAdLoadListener (api open): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {
    void onError(int i, String string);

    void onAdLoaded(Object obj);
}
