// Stand-in for com.anythink.expressad.foundation.cache.MemoryCache (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.foundation.cache;

import android.graphics.Bitmap;
import java.util.Collection;

public interface MemoryCache<K, V> {
    void clear();

    default void evictAll() {
    }

    V get(K k);

    default Bitmap get() {
        return null;
    }

    Collection<K> keySet();

    default Collection keys() {
        return null;
    }

    boolean put(K k, V v);

    default void put() {
    }

    default boolean putObject(Object o, Object o2) {
        return false;
    }

    void remove(K k);

    default void remove() {
    }
}
