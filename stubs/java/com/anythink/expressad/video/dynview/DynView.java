// Stand-in for com.anythink.expressad.video.dynview.DynView (AnyThink/TopOn SDK, internal).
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
