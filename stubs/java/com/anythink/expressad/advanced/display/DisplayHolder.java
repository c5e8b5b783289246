// Stand-in for com.anythink.expressad.advanced.display.DisplayHolder (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.display;

public class DisplayHolder {
    public Object getContainerView() {
        return null;
    }
}
