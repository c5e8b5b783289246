// Stand-in for com.anythink.expressad.video.dynview.render.DynViewPreparer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.render;

import android.view.View;
import com.anythink.expressad.video.dynview.DynViewConfig;

public class DynViewPreparer {
    private static DynViewPreparer instance;

    public static synchronized DynViewPreparer getInstance() {
        if (instance == null) {
            instance = new DynViewPreparer();
        }
        return instance;
    }

    public void prepare(View view, DynViewConfig dynViewConfig) {
    }
}
