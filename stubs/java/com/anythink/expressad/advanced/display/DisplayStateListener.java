// Stand-in for com.anythink.expressad.advanced.display.DisplayStateListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.display;

import com.anythink.expressad.out.NativeAdCallback;

public class DisplayStateListener {
    public DisplayStateListener(NativeAdvancedDisplay nativeAdvancedDisplay) {
    }

    public void setAdCallback(NativeAdCallback nativeAdCallback) {
    }
}
