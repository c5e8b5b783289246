// Stand-in for com.anythink.expressad.video.widget.SoundImageView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.widget;

public class SoundImageView {
    public Object getLayoutParams() {
        return null;
    }
}
