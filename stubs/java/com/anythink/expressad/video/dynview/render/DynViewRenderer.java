// Stand-in for com.anythink.expressad.video.dynview.render.DynViewRenderer (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.render;

import android.view.View;
import com.anythink.expressad.video.dynview.DynViewConfig;
import com.anythink.expressad.video.dynview.listener.ViewBindListener;
import java.util.Map;

public class DynViewRenderer {
    public static DynViewRenderer getInstance() {
        return null;
    }

    public Object render(View view, DynViewConfig dynViewConfig, Map<String, Object> map, ViewBindListener viewBindListener) {
        return null;
    }
}
