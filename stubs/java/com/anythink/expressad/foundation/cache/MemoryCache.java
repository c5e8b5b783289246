// Stand-in for com.anythink.expressad.foundation.cache.MemoryCache (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.foundation.cache;

import android.graphics.Bitmap;
import java.util.Collection;

public interface MemoryCache<K, V> {
    default void clear() {
        evictAll();
    }

    default void evictAll() {
    }

    V get(K k);

    default Bitmap get() {
        return null;
    }

    default Collection<K> keySet() {
        return keys();
    }

    default Collection keys() {
        return null;
    }

    default boolean put(K k, V v) {
        return putObject(k, v);
    }

    default void put() {
    }

    default boolean putObject(Object o, Object o2) {
        return false;
    }

    void remove(K k);

    default void remove() {
    }
}
