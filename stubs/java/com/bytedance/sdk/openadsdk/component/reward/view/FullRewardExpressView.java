// Stand-in for Pangle SDK internal class FullRewardExpressView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

public class FullRewardExpressView {
    public static Object RENDER_MODE_EXPRESS;
}
