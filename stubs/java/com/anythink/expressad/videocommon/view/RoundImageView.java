// Stand-in for com.anythink.expressad.videocommon.view.RoundImageView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.view;

public class RoundImageView {
    public void setBorderRadius() {
    }

    public void setBorderRadius(int i) {
    }

    public void setType() {
    }

    public void setType(int i) {
    }
}
