// Stand-in for com.anythink.expressad.video.dynview.widget.ATRotationView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ATRotationView extends FrameLayout {
    public ATRotationView(Context context) {
        super(context);
    }

    public void addView(ImageView imageView) {
    }

    public void setAutoscroll(boolean b) {
    }

    public void setHeightRatio(float f) {
    }

    public void setWidthRatio(float f) {
    }
}
