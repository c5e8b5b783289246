// Stand-in for com.anythink.basead.offer.cache.OfferStore (AnyThink/TopOn SDK, internal).
package com.anythink.basead.offer.cache;

import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.StatusEvent;

public class OfferStore {
    public static void save(AdEventInfo adEventInfo, StatusEvent statusEvent) {
    }
}
