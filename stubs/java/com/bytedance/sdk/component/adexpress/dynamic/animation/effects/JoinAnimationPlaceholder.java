// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.view.View;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

public class JoinAnimationPlaceholder {
    public JoinAnimationPlaceholder(View view, AnimationParams animationParams) {
    }
}
