// Stand-in for com.anythink.expressad.video.bt.module.BTBaseView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class BTBaseView extends FrameLayout {
    public BTBaseView(Context context) {
        super(context);
    }

    public Rect getRect() {
        return null;
    }

    public int getViewHeight() {
        return 0;
    }

    public int getViewWidth() {
        return 0;
    }
}
