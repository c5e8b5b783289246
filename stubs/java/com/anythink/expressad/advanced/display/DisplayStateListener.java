// Stand-in for com.anythink.expressad.advanced.display.DisplayStateListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.display;

import com.anythink.expressad.out.NativeAdCallback;

public class DisplayStateListener {
    public DisplayStateListener(NativeAdvancedDisplay nativeAdvancedDisplay) {
    }

    public void setAdCallback(NativeAdCallback nativeAdCallback) {
    }
}
