// Stand-in for com.anythink.expressad.splash.js.SplashJSBridgeImpl (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.splash.js;

import android.content.Context;
import com.anythink.expressad.foundation.model.CampaignInfo;
import java.util.ArrayList;

public class SplashJSBridgeImpl {
    public SplashJSBridgeImpl(Context context, String s, String s2) {
    }

    public void setAllowSkip(int i) {
    }

    public void setCampaignList(ArrayList<CampaignInfo> arrayList) {
    }

    public void setCountdownS(int i) {
    }
}
