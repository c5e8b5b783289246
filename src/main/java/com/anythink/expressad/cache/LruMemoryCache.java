/*
 * Fixed-capacity cache of AdEntry values keyed by string, backed by an access-ordered
 * LinkedHashMap so iteration starts at the least recently used key. Size is counted in entries,
 * because itemSize is always 1, and every put ends with trimToSize evicting from the head until
 * the count fits maxSize. The typed methods take the instance lock for each map access; the
 * MemoryCache methods cast their arguments and delegate to them.
 */
package com.anythink.expressad.cache;

import app.util.AppUtils;

import com.anythink.expressad.foundation.cache.MemoryCache;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description LRU 内存缓存
 */
public final class LruMemoryCache implements MemoryCache {

    private final LinkedHashMap<String, AdEntry> map;

    /**
     * At least 1, enforced by the constructor.
     */
    private final int maxSize;
    // 当前条目数
    private int currentSize;

    public LruMemoryCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        this.maxSize = maxSize;
        // accessOrder true makes each get move its key to the tail, so reads count as use for
        // eviction.
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    /**
     * 返回缓存条目
     */
    public final AdEntry getEntry(String entry) {
        // A null key throws instead of returning null.
        if (entry == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        synchronized (this) {
            AdEntry mapValue = map.get(entry);
            if (mapValue == null) {
                return null;
            } else {
                return mapValue;
            }
        }
    }

    @Override
    public final Object get(Object paramObject) {
        // A key that is not a String throws ClassCastException.
        return getEntry((String) paramObject);
    }

    /**
     * 返回键的列表
     */
    @Override
    public final Collection<String> keys() {
        synchronized (this) {
            // Returns a copy, so callers may remove keys while iterating, as
            // PreloadManager.reloadEntries does through updateAndReport.
            return new HashSet<>(map.keySet());
        }
    }

    @Override
    public final void remove(Object paramObject) {
        removeKey((String) paramObject);
    }

    @Override
    public final boolean putObject(Object paramObject1, Object paramObject2) {
        return putEntry((String) paramObject1, (AdEntry) paramObject2);
    }

    public final boolean putEntry(String key, AdEntry value) {
        if (key == null || value == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        synchronized (this) {
            // The count rises before the put and falls again if the key existed, so replacing
            // keeps it steady: 3 becomes 4, then back to 3.
            this.currentSize = this.currentSize + itemSize();
            AdEntry previous = this.map.put(key, value);
            if (previous != null) {
                this.currentSize = this.currentSize - itemSize();
            }
        }

        // Trimming runs outside this lock; trimToSize takes it again for each eviction.
        trimToSize(this.maxSize);
        return true;
    }


    /**
     * 清除存储
     */
    @Override
    public final void evictAll() {
        // No count is at most -1, so the loop evicts every entry and stops only when the map is
        // empty.
        trimToSize(-1);
    }


    public final void removeKey(String key) {
        if (key == null) {
            throw new NullPointerException(AppUtils.decodeBase64Utf8(""));
        }
        synchronized (this) {
            AdEntry removed = map.remove(key);
            if (null != removed) {
                // Removing a key that is absent leaves the count unchanged.
                currentSize = currentSize - itemSize();
            }
        }
    }

    @Override
    public final synchronized String toString() {
        return String.format(AppUtils.decodeBase64Utf8(""), maxSize);
    }


    private void trimToSize(int maxSize) {
        while (true) {
            Map.Entry<String, AdEntry> toEvict;
            synchronized (this) {
                // A negative count, or a non-zero count with an empty map, means the bookkeeping
                // broke, so it throws IllegalStateException.
                if (currentSize < 0 || (map.isEmpty() && currentSize != 0)) {
                    throw new IllegalStateException(getClass().getName() + AppUtils.decodeBase64Utf8(""));
                }
                if (currentSize <= maxSize) {
                    break;
                }
                if (map.isEmpty()) {
                    break;
                }
                // 淘汰最久未访问的条目
                toEvict = map.entrySet().iterator().next();
                if (toEvict == null) {
                    break;
                }

                String key = toEvict.getKey();
                toEvict.getValue();
                try {
                    map.remove(key);
                    currentSize = currentSize - itemSize();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Every entry weighs 1, so maxSize is an entry limit.
     */
    private static int itemSize() {
        return 1;
    }

}
