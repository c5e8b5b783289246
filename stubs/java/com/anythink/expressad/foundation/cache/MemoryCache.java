// Stand-in for com.anythink.expressad.foundation.cache.MemoryCache (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.cache;

import android.graphics.Bitmap;
import java.util.Collection;

public interface MemoryCache<T, U> {
    void clear();
    void evictAll();
    Bitmap get();
    V get(K k);
    Object get(Object o);
    Object keySet();
    Collection keys();
    void put();
    boolean put(K k, V v);
    boolean put(Object o, Object o2);
    boolean putObject(Object o, Object o2);
    void remove();
    void remove(K k);
    void remove(Object o);
}
