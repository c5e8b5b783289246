// Stand-in for com.anythink.expressad.advanced.js.NativeAdvancedJSBridgeImpl (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.js;

import com.anythink.expressad.advanced.display.BridgeListener;
import com.anythink.expressad.foundation.d.c_2;
import java.util.ArrayList;

public class NativeAdvancedJSBridgeImpl {
    public NativeAdvancedJSBridgeImpl(Object o, String s, String s2) {
    }

    public void setAllowSkip(int i) {
    }

    public void setCampaignList(ArrayList arrayList) {
    }

    public void setCountdownS(int i) {
    }

    public void setNativeAdvancedBridgeListener(BridgeListener bridgeListener) {
    }
}
