// Stand-in for com.bumptech.glide.util.Util (getBitmapByteSize, getBytesPerPixel, bothNullOrEqual, getSnapshot) (glide):
// callers' members only.
package com.bumptech.glide.util;

public class Util {
    public Util(Object... args) {
    }
    public static int getBytesPerPixel(android.graphics.Bitmap.Config config) { if (config == null) return 4; switch (config) { case ALPHA_8: return 1; case RGB_565: case ARGB_4444: return 2; case RGBA_F16: return 8; default: return 4; } }
    /**
     * Glide throws IllegalStateException for a recycled bitmap; this stub skips that check.
     */
    public static int getBitmapByteSize(android.graphics.Bitmap bitmap) { return bitmap.getAllocationByteCount(); }
    public static boolean bothNullOrEqual(Object a, Object b) { return java.util.Objects.equals(a, b); }
    /** A copy of the collection to iterate safely. */
    public static <T> java.util.List<T> getSnapshot(java.util.Collection<T> other) { return new java.util.ArrayList<>(other); }
}
