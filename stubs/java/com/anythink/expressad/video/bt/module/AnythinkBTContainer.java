// Stand-in for com.anythink.expressad.video.bt.module.AnythinkBTContainer (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.module;

import android.content.Context;
import android.widget.FrameLayout;
import org.json.JSONObject;

public class AnythinkBTContainer extends FrameLayout {
    public AnythinkBTContainer(Context context) {
        super(context);
    }

    public Object appendSubView(AnythinkBTContainer anythinkBTContainer, ATTempContainer aTTempContainer, JSONObject jSONObject) {
        return null;
    }

    public void onAdClose() {
    }
}
