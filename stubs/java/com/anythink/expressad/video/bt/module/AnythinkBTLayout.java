// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTLayout (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;

public class AnythinkBTLayout {
    public AnythinkBTLayout(Context context) {
    }

    public void setInstanceId() {
    }

    public void setInstanceId(String s) {
    }

    public void setLayout() {
    }

    public void setLayout(int i, int i2) {
    }

    public void setLayoutParams() {
    }

    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
    }

    public void setRect() {
    }

    public void setRect(Rect rect) {
    }

    public void setUnitId() {
    }

    public void setUnitId(String s) {
    }

    public void setWebView() {
    }

    public void setWebView(WindVaneWebView windVaneWebView) {
    }
}
