// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.bitmappool;

public class LruMap<K, V> {
    public LruMap(Object... args) {
    }
    /**
     * Both throw, unlike GroupedLinkedMap's working instance get and put.
     */
    public static <R> R get(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R put(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
