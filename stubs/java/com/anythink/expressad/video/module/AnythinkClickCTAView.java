// Stand-in for com.anythink.expressad.video.module.AnythinkClickCTAView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.module;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.FrameLayout;

public class AnythinkClickCTAView extends FrameLayout {
    public AnythinkClickCTAView(Context context) {
        super(context);
    }

    public Object setObjectAnimator(ObjectAnimator objectAnimator) {
        return null;
    }
}
