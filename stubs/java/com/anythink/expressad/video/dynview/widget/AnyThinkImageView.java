// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkImageView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.widget;

import android.content.Context;
import android.widget.ImageView;

public class AnyThinkImageView extends ImageView {
    public AnyThinkImageView(Context context) {
        super(context);
    }

    public void setCustomBorder(int i, int i2, int i3, int i4, int i5, int i6) {
    }
}
