// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.widget;

import android.view.animation.Animation;
import p14m.R479;
import p14m.R481;

public class TTRoundRectImageView {
    public R479 setAnimation(Animation animation) {
        return null;
    }

    public R481 setVisibility(int i) {
        return null;
    }
}
