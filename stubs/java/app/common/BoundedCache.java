// Stand-in for com.bumptech.glide.util.LruCache (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.common;

public class BoundedCache<K, V> {
    public BoundedCache(Object... args) {
    }
    public static <R> R get(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R put(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
