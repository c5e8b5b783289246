// Stand-in for com.anythink.basead.offer.cache.OfferStore (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.offer.cache;

import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.StatusEvent;

public class OfferStore {
    public static void save(AdEventInfo adEventInfo, StatusEvent statusEvent) {
    }
}
