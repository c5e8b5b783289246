// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTRootLayout (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.widget.FrameLayout;

public class AnythinkBTRootLayout {
    public AnythinkBTRootLayout(Context context) {
    }

    public void addView(AnythinkBTLayout anythinkBTLayout, FrameLayout.LayoutParams layoutParams) {
    }

    public void setInstanceId(String s) {
    }

    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
    }

    public void setUnitId(String s) {
    }
}
