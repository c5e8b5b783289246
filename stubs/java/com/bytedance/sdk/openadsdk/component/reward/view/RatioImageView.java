// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component.reward.view;

import p14m.R647;

public class RatioImageView {
    public R647 setRatio(float f) {
        return null;
    }
}
