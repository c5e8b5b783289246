// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BaseKeyPool (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.bitmappool;

public class KeyPool {
    public KeyPool(Object... args) {
    }
    public static <R> R get() { throw new UnsupportedOperationException(); }
}
