// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkFramLayout (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.widget;

import android.animation.AnimatorSet;

public class AnyThinkFramLayout {
    public void setAnimatorSet() {
    }

    public void setAnimatorSet(AnimatorSet animatorSet) {
    }
}
