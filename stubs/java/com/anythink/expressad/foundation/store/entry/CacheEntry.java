// Stand-in for com.anythink.expressad.foundation.store.entry.CacheEntry (AnyThink/TopOn SDK internals): a pair of an id (the campaign id) and a value (creative id or time) kept in the record cache.
package com.anythink.expressad.foundation.store.entry;

public class CacheEntry {
    private final Object id;
    private final Object value;

    public CacheEntry(Object o, Object o2) {
        this.id = o;
        this.value = o2;
    }

    public Object getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }

    public String getCampaignId() {
        return id instanceof String ? (String) id : null;
    }

    public String getCreativeId() {
        return value instanceof String ? (String) value : null;
    }

    public long getTimestamp() {
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }
}
