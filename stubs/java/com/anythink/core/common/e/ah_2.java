// Stand-in for com.anythink.core.common.e.ah_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.e;

public class ah_2 extends com.anythink.core.common.model.AdCandidate {
    public int getDisplayMode() {
        return 0;
    }

    public int getShowDelay() {
        return 0;
    }
}
