// Stand-in for com.anythink.core.api.BaseAd (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.api;

import com.anythink.core.common.e.e_2;

public class BaseAd {
    public e_2 getDetail() {
        return null;
    }

    public void setTrackingInfo(Object o) {
    }
}
