// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkRelativeLayout (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.FrameLayout;

public class AnyThinkRelativeLayout extends FrameLayout {
    public AnyThinkRelativeLayout(Context context) {
        super(context);
    }

    public Object setAnimatorSet(AnimatorSet animatorSet) {
        return null;
    }
}
