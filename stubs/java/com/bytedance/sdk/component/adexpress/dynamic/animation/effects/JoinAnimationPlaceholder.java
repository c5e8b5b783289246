// Stand-in for Pangle SDK internal class JoinAnimationPlaceholder (adexpress dynamic animation effects): an animation with no animators.
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import java.util.ArrayList;
import java.util.List;

public class JoinAnimationPlaceholder extends BaseAnimation {
    public JoinAnimationPlaceholder(View view, AnimationParams params) {
        super(view, params);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        return new ArrayList<>();
    }
}
