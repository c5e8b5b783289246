// Stand-in for com.anythink.expressad.video.module.AnythinkClickCTAView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.module;

import android.animation.ObjectAnimator;

public class AnythinkClickCTAView {
    public Object setObjectAnimator(ObjectAnimator objectAnimator) {
        return null;
    }
}
