// Stand-in for com.anythink.expressad.advanced.js.NativeAdvancedJSBridgeImpl (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.js;

import com.anythink.expressad.advanced.display.BridgeListener;
import java.util.ArrayList;

public class NativeAdvancedJSBridgeImpl {
    public NativeAdvancedJSBridgeImpl(Object o, String s, String s2) {
    }

    public void setAllowSkip() {
    }

    public void setAllowSkip(int i) {
    }

    public void setCampaignList() {
    }

    public void setCampaignList(ArrayList arrayList) {
    }

    public void setCampaignList(ArrayList arrayList) {
    }

    public void setCountdownS() {
    }

    public void setCountdownS(int i) {
    }

    public void setNativeAdvancedBridgeListener() {
    }

    public void setNativeAdvancedBridgeListener(BridgeListener bridgeListener) {
    }
}
