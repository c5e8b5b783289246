// Stand-in for com.anythink.expressad.foundation.util.entry.CacheEntry (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.util.entry;

public class CacheEntry {
    public CacheEntry(Object o, Object o2) {
    }

    public Object getCampaignId() {
        return null;
    }

    public Object getTimestamp() {
        return null;
    }
}
