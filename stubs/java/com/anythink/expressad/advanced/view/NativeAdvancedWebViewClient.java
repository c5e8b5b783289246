// Stand-in for com.anythink.expressad.advanced.view.NativeAdvancedWebViewClient (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.view;

import com.anythink.expressad.advanced.display.BridgeListener;
import com.anythink.expressad.advanced.display.NativeAdvancedDisplay;

public class NativeAdvancedWebViewClient {
    public NativeAdvancedWebViewClient(String s, BridgeListener bridgeListener, NativeAdvancedDisplay nativeAdvancedDisplay) {
    }

    public void release() {
    }
}
