// Stand-in for com.anythink.expressad.video.dynview.render.DynViewPreparer (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.render;

import android.view.View;
import com.anythink.expressad.video.dynview.DynViewConfig;

public class DynViewPreparer {
    public static DynViewPreparer getInstance() {
        return null;
    }

    public void prepare(View view, DynViewConfig dynViewConfig) {
    }
}
