// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkFramLayout (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.FrameLayout;

public class AnyThinkFramLayout extends FrameLayout {
    public AnyThinkFramLayout(Context context) {
        super(context);
    }

    public void setAnimatorSet(AnimatorSet animatorSet) {
    }
}
