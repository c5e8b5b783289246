// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.Poolable (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.bitmappool;

public interface Poolable {
    void offer();
}
