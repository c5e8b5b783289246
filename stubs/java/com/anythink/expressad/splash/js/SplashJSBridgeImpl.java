// Stand-in for com.anythink.expressad.splash.js.SplashJSBridgeImpl (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.splash.js;

import android.content.Context;
import java.util.ArrayList;

public class SplashJSBridgeImpl {
    public SplashJSBridgeImpl(Context context, String s, String s2) {
    }

    public void setAllowSkip() {
    }

    public void setAllowSkip(int i) {
    }

    public void setCampaignList() {
    }

    public void setCampaignList(ArrayList arrayList) {
    }

    public void setCountdownS() {
    }

    public void setCountdownS(int i) {
    }
}
