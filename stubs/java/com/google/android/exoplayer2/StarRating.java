// Stand-in for com.google.android.exoplayer2.StarRating (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

public class StarRating {
    public StarRating(Object... args) {
    }
    public static <R> R b(Object p0) { throw new UnsupportedOperationException(); }
}
