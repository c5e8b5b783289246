// Stand-in for com.anythink.expressad.foundation.cache.MemoryCache (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.cache;

import android.graphics.Bitmap;
import java.util.Collection;

public interface MemoryCache<K, V> {
    void clear();
    void evictAll();
    Bitmap get();
    V get(K k);
    Collection<K> keySet();
    Collection keys();
    void put();
    boolean put(K k, V v);
    boolean putObject(Object o, Object o2);
    void remove();
    void remove(K k);
}
