// Stand-in for Pangle SDK internal class JoinAnimationPlaceholder (adexpress dynamic animation effects): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.view.View;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

public class JoinAnimationPlaceholder extends BaseAnimation {
    public JoinAnimationPlaceholder(View view, AnimationParams animationParams) {
    }
}
