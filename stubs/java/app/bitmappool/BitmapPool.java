// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.bitmappool;

public interface BitmapPool {
}
