// Stand-in for com.anythink.basead.ui.AdContainer (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.ui;

public class AdContainer {
    public com.anythink.core.common.model.AdEventListener getAdEvent() {
        return null;
    }
}
