// Stand-in for com.anythink.core.api.ATCustomAdapterConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.api;

public class ATCustomAdapterConfig {
    public long getAdCacheTime() {
        return 0;
    }

    public boolean isRealTimeBidSwitch() {
        return false;
    }
}
