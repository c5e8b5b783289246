// Stand-in for com.anythink.expressad.foundation.util.record.CacheEntry (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util.record;

public class CacheEntry {
    public CacheEntry(Object o, Object o2) {
    }

    public Object getCampaignId() {
        return null;
    }

    public Object getCreativeId() {
        return null;
    }
}
