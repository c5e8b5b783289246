// Stand-in for com.bumptech.glide.load.ImageHeaderParserUtils (a = getOrientation, c = getType) (glide); callers' members only, compile-level: no job runs through it.
package com.bumptech.glide.load;

public class a_2 {
    public a_2(Object... args) {
    }
    public static <R> R a(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R c(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
