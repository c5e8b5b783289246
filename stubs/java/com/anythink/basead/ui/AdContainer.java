// Stand-in for com.anythink.basead.ui.AdContainer (AnyThink/TopOn SDK, internal).
package com.anythink.basead.ui;

public class AdContainer {
    public Object getAdEvent() {
        return null;
    }
}
