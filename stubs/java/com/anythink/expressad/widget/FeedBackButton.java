// Stand-in for com.anythink.expressad.widget.FeedBackButton (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedBackButton extends FrameLayout {
    public FeedBackButton(Context context) {
        super(context);
    }
}
