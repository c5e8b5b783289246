// Stand-in for com.anythink.expressad.video.bt.module.BTBaseView (AnyThink/TopOn SDK, internal).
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
