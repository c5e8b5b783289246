// Stand-in for com.anythink.expressad.advanced.view.NativeAdvancedWebViewClient (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.view;

import com.anythink.expressad.advanced.display.BridgeListener;
import com.anythink.expressad.advanced.display.NativeAdvancedDisplay;

public class NativeAdvancedWebViewClient {
    public NativeAdvancedWebViewClient(String s, BridgeListener bridgeListener, NativeAdvancedDisplay nativeAdvancedDisplay) {
    }

    public void release() {
    }
}
