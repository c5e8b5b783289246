// Stand-in for com.anythink.expressad.video.dynview.widget.ATRotationView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.widget;

import android.widget.ImageView;

public class ATRotationView {
    public void addView() {
    }

    public void addView(ImageView imageView) {
    }

    public void setAutoscroll() {
    }

    public void setAutoscroll(boolean b) {
    }

    public void setHeightRatio() {
    }

    public void setHeightRatio(float f) {
    }

    public void setWidthRatio() {
    }

    public void setWidthRatio(float f) {
    }
}
