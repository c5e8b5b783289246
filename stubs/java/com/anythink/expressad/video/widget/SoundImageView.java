// Stand-in for com.anythink.expressad.video.widget.SoundImageView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SoundImageView extends FrameLayout {
    public SoundImageView(Context context) {
        super(context);
    }
}
