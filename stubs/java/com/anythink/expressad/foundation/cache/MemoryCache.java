// Stand-in for com.anythink.expressad.foundation.cache.MemoryCache (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.cache;

import android.graphics.Bitmap;

public interface MemoryCache<T, U> {
    void evictAll();
    Bitmap get();
    Object get(String s);
    Object keySet();
    void put();
    void put(String s, Bitmap bitmap);
    void remove();
    void remove(String s);
}
