// Stand-in for com.bumptech.glide.load.ImageHeaderParserUtils (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load;

public class ImageHeaderParserUtils {
    public ImageHeaderParserUtils(Object... args) {
    }
    /**
     * Throws here, while Glide asks each registered parser in turn.
     */
    public static <R> R getOrientation(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R getType(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
