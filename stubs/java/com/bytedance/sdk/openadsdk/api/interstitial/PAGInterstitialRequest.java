// Stand-in for com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest (Pangle public API).
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest extends com.bytedance.sdk.openadsdk.api.PAGRequest {
}
