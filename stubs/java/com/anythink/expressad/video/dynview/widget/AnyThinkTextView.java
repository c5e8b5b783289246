// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkTextView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.TextView;

public class AnyThinkTextView extends TextView {
    public AnyThinkTextView(Context context) {
        super(context);
    }

    public Object setObjectAnimator(ObjectAnimator objectAnimator) {
        return null;
    }
}
