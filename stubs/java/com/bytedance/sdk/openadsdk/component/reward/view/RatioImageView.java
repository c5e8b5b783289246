// Stand-in for Pangle SDK internal class RatioImageView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

import p14m.R647;

public class RatioImageView {
    public R647 setRatio(float f) {
        return null;
    }
}
