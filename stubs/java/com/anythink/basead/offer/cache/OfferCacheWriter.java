// Stand-in for com.anythink.basead.offer.cache.OfferCacheWriter (AnyThink/TopOn SDK, internal).
package com.anythink.basead.offer.cache;

import com.anythink.core.common.model.StatusEvent;

public class OfferCacheWriter {
    public static void save(StatusEvent statusEvent) {
    }
}
