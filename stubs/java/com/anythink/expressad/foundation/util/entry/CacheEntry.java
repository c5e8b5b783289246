// Stand-in for com.anythink.expressad.foundation.util.entry.CacheEntry (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.util.entry;

public class CacheEntry {
    public CacheEntry(Object o, Object o2) {
    }

    public String getCampaignId() {
        return null;
    }

    public long getTimestamp() {
        return 0;
    }
}
