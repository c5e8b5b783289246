// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.reward.view;

import p14m.F591;

public class FullRewardExpressView {
    public static F591 RENDER_MODE_EXPRESS;
}
