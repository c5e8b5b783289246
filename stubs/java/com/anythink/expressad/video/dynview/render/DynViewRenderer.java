// Stand-in for com.anythink.expressad.video.dynview.render.DynViewRenderer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.render;

import android.view.View;
import com.anythink.expressad.video.dynview.DynViewConfig;
import com.anythink.expressad.video.dynview.listener.ViewBindListener;
import java.util.Map;

public class DynViewRenderer {
    private static DynViewRenderer instance;

    public static synchronized DynViewRenderer getInstance() {
        if (instance == null) {
            instance = new DynViewRenderer();
        }
        return instance;
    }

    public Object render(View view, DynViewConfig dynViewConfig, Map<String, Object> map, ViewBindListener viewBindListener) {
        return null;
    }
}
