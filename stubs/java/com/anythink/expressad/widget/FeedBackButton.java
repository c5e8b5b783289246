// Stand-in for com.anythink.expressad.widget.FeedBackButton (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedBackButton extends FrameLayout {
    public FeedBackButton(Context context) {
        super(context);
    }
}
