// Stand-in for com.bumptech.glide.util.LruCache (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.util;

public class LruCache<K, V> {
    public LruCache(Object... args) {
    }
    /**
     * Unlike Glide's instance get and put, which look up and store entries, these static versions
     * always throw.
     */
    public static <R> R get(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R put(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
