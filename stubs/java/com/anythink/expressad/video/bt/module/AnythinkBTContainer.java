// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTContainer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.widget.FrameLayout;
import org.json.JSONObject;

public class AnythinkBTContainer extends FrameLayout {
    public AnythinkBTContainer(Context context) {
        super(context);
    }

    public Object appendSubView(AnythinkBTContainer anythinkBTContainer, ATTempContainer atTempContainer, JSONObject jsonObject) {
        return null;
    }

    public void onAdClose() {
    }
}
