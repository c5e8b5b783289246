// Stand-in for com.anythink.expressad.video.dynview.DynView (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview;

import android.view.View;
import java.util.List;

public class DynView {
    public void init() {
    }

    public void setRootView(View view) {
    }

    public void setViewList(List<View> list) {
    }
}
