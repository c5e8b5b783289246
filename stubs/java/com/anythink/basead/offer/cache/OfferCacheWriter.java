// Stand-in for com.anythink.basead.offer.cache.OfferCacheWriter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.offer.cache;

import com.anythink.core.common.model.StatusEvent;

public class OfferCacheWriter {
    public static void save(StatusEvent statusEvent) {
    }
}
