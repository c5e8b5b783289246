// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkImageView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class AnyThinkImageView extends FrameLayout {
    public AnyThinkImageView(Context context) {
        super(context);
    }

    public void setCustomBorder(int i, int i2, int i3, int i4, int i5, int i6) {
    }
}
