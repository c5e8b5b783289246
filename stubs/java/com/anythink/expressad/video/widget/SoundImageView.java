// Stand-in for com.anythink.expressad.video.widget.SoundImageView (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SoundImageView extends FrameLayout {
    public SoundImageView(Context context) {
        super(context);
    }
}
