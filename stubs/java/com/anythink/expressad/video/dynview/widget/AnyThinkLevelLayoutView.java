// Stand-in for com.anythink.expressad.video.dynview.widget.AnyThinkLevelLayoutView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.widget;

public class AnyThinkLevelLayoutView {
    public void setOrientation(int i) {
    }

    public void setRatingAndUser(double d, Object o) {
    }
}
