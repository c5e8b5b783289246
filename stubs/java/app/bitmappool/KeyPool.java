// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BaseKeyPool (invented name; glide); callers' members only, compile-level: no job runs through it.
package app.bitmappool;

public class KeyPool {
    public KeyPool(Object... args) {
    }
    private final java.util.ArrayDeque<Poolable> queue = new java.util.ArrayDeque<>();
    /**
     * Throws, where Glide's subclasses build a key, so get on an empty queue fails.
     */
    public Poolable create() { throw new UnsupportedOperationException("create"); }
    public Poolable get() { Poolable p = queue.poll(); return p != null ? p : create(); }
    public void offer(Poolable p) { if (queue.size() < 20) queue.offer(p); }
}
