// Stand-in for com.anythink.core.common.config.AdInfoWrapper (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.config;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.model.TrackingInfo;

public class AdInfoWrapper extends com.anythink.core.api.ATAdInfo {
    public static AdInfoWrapper wrap(BaseAd baseAd) {
        return null;
    }

    public static Object wrap(TrackingInfo trackingInfo, ATBaseAdAdapter atBaseAdAdapter) {
        return null;
    }

    public static AdInfoWrapper wrapAdapter(ATBaseAdAdapter atBaseAdAdapter) {
        return null;
    }
}
