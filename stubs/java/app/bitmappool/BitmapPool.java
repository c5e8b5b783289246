// Stand-in for the pool strategy that SizedBitmapPool (Glide's SizeConfigStrategy) implements: Glide's package-private
// bitmap_recycle.LruPoolStrategy, not its public BitmapPool (invented name; glide); compile-level: no job runs through it.
package app.bitmappool;

public interface BitmapPool {
}
