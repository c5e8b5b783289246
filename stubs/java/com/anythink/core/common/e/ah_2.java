// Stand-in for com.anythink.core.common.e.ah_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.core.common.e;

public class ah_2 {
    public int getDisplayMode() {
        return 0;
    }

    public int getShowDelay() {
        return 0;
    }
}
