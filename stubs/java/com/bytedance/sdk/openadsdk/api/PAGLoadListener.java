// Stand-in for com.bytedance.sdk.openadsdk.api.PAGLoadListener (Pangle public API): a load's answer.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<T> {
    void onAdLoaded(T ad);

    void onError(int code, String message);
}
