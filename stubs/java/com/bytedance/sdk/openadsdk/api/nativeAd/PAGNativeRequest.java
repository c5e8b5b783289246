// Stand-in for com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest (Pangle public API).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest extends com.bytedance.sdk.openadsdk.api.PAGRequest {
}
