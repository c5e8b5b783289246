// Stand-in for Pangle SDK public API class PAGRewardedAd (api reward): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedAd {
}
