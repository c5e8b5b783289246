// Stand-in for com.anythink.expressad.advanced.display.DisplayHolder (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.advanced.display;

import com.anythink.expressad.advanced.view.ATOutNativeAdvancedViewGroup;

public class DisplayHolder {
    public ATOutNativeAdvancedViewGroup getContainerView() {
        return null;
    }
}
