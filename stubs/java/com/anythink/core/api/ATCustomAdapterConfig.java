// Stand-in for com.anythink.core.api.ATCustomAdapterConfig (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public class ATCustomAdapterConfig {
    public long getAdCacheTime() {
        return 0;
    }

    public boolean isRealTimeBidSwitch() {
        return false;
    }
}
