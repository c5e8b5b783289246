// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkImageView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.widget;

public class AnyThinkImageView {
    public void setCustomBorder() {
    }

    public void setCustomBorder(int i, int i2, int i3, int i4, int i5, int i6) {
    }
}
