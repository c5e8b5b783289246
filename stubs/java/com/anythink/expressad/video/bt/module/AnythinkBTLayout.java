// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTLayout (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import org.json.JSONObject;

public class AnythinkBTLayout extends FrameLayout {
    public AnythinkBTLayout(Context context) {
        super(context);
    }

    public Object broadcast(String s, JSONObject jsonObject) {
        return null;
    }

    public Object notifyEvent(String s) {
        return null;
    }

    public void setInstanceId(String s) {
    }

    public void setLayout(int i, int i2) {
    }

    /**
     * A FrameLayout.LayoutParams argument binds to this empty overload rather than to
     * View.setLayoutParams, so in this stub the params are not stored and no layout is requested;
     * an argument typed as ViewGroup.LayoutParams still reaches the Android method.
     */
    public void setLayoutParams(FrameLayout.LayoutParams layoutParams) {
    }

    public void setRect(Rect rect) {
    }

    public void setUnitId(String s) {
    }

    public void setWebView(WindVaneWebView windVaneWebView) {
    }
}
