// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedAd {
}
