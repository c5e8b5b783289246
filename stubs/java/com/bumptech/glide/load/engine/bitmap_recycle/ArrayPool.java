// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool (glide); callers' members only, compile-level: no job
// runs through it.
package com.bumptech.glide.load.engine.bitmap_recycle;

public class ArrayPool {
    public ArrayPool(Object... args) {
    }
    /**
     * Throws here, while Glide's pool hands out reusable arrays.
     */
    public static <R> R obtain() { throw new UnsupportedOperationException(); }
    public static <R> R put(Object p0) { throw new UnsupportedOperationException(); }
}
