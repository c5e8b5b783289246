// Stand-in for com.anythink.expressad.videocommon.view.RoundImageView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.view;

import android.content.Context;
import android.widget.FrameLayout;

public class RoundImageView extends FrameLayout {
    public RoundImageView(Context context) {
        super(context);
    }

    public void setBorderRadius(int i) {
    }

    public void setType(int i) {
    }
}
