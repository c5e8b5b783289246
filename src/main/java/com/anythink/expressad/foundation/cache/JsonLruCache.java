/*
 * Keeps JSONObject values by String key in an access-ordered map capped at 1000 entries, and
 * evicts the least recently used entry when the cap is passed. Each entry counts as 1 toward
 * currentSize, so the size is simply an entry count. It is updated under this object's monitor in
 * putJson and removeEntry, and trimToSize then drops entries from the head of the map. Both clear
 * and overflow handling go through trimToSize.
 */
package com.anythink.expressad.foundation.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.AppUtils;

/**
 * Json缓存
 * LRU机制
 */
public final class JsonLruCache implements MemoryCache {
    /**
     * Access order (the true flag) makes getJson and putJson move a key to the tail, so the head
     * entry is the least recently used one.
     */
    private final LinkedHashMap<String, JSONObject> map;
    /**
     * Cap on the number of entries, fixed at 1000 by the only constructor.
     */
    private final int maxSize;

    /**
     * Number of entries; it must equal map.size() for the consistency check in trimToSize to hold.
     */
    private int currentSize;

    public JsonLruCache() {
        this.maxSize = 1000;
        this.map = new LinkedHashMap<String, JSONObject>(0, 0.75f, true);
    }

    /**
     * Removes head entries one at a time, taking the lock on each pass, until the count is at or
     * below the given limit or the map is empty.
     */
    private void trimToSize(int maxSize) {
        while (true) {
            synchronized (this) {
                // A negative count, or a nonzero count with an empty map, means the counting has
                // drifted, and the method then throws.
                if (currentSize < 0 || (map.isEmpty() && currentSize != 0)) {
                    throw new IllegalStateException(
                            getClass().getName() + AppUtils.decodeBase64Utf8(""));
                }

                if (currentSize <= maxSize || map.isEmpty()) {
                    break;
                }

                // The head of the access-ordered map is the entry that has gone longest without
                // being read or written.
                Map.Entry<String, JSONObject> eldest = map.entrySet().iterator().next();
                if (eldest == null) {
                    break;
                }
                String key = eldest.getKey();
                eldest.getValue();
                try {
                    map.remove(key);
                    // Each eviction lowers the count by exactly one, matching the single unit that
                    // putJson added for the entry.
                    currentSize--;
                } catch (Throwable t) {
                }
            }
        }
    }

    private void removeEntry(String key) {
        if (key == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        synchronized (this) {
            JSONObject previous = map.remove(key);
            if (previous != null) {
                // 减少1
                currentSize--;
            }
        }
    }

    /**
     * Every value costs one unit, whatever its JSON size.
     */
    private static int entrySize() {
        return 1;
    }

    @Override
    public final Collection<String> keySet() {
        synchronized (this) {
            // Copies the keys under the lock, so the returned set stays stable while the cache
            // changes.
            return new HashSet<String>(map.keySet());
        }
    }

    public final JSONObject getJson(String key) {
        if (key == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        synchronized (this) {
            // A hit also moves the key to the tail, which protects it from the next eviction.
            return map.get(key);
        }
    }

    @Override
    public final void remove(Object key) {
        removeEntry((String) key);
    }

    @Override
    public final boolean put(Object key, Object value) {
        return putJson((String) key, (JSONObject) value);
    }


    /**
     * Example: with 1000 distinct keys stored, putting a new key raises the count to 1001, and
     * trimToSize then evicts one head entry to bring it back to 1000; re-putting an existing key
     * adds 1 and subtracts 1, leaving the count unchanged.
     */
    public final boolean putJson(String key, JSONObject value) {
        if (key == null || value == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        JSONObject previous;
        synchronized (this) {
            currentSize += entrySize();
            previous = map.put(key, value);
            if (previous != null) {
                currentSize -= entrySize();
            }
        }
        // Trimming runs after the lock is released, so another thread may add or remove entries in
        // between.
        trimToSize(maxSize);
        return true;
    }

    @Override
    public final Object get(Object key) {
        return getJson((String) key);
    }

    @Override
    public final void clear() {
        // Because the count is never negative, a limit of -1 keeps evicting until the map is
        // empty.
        trimToSize(-1);
    }

    @Override
    public synchronized final String toString() {
        return String.format(AppUtils.decodeBase64Utf8(""), maxSize);
    }
}
