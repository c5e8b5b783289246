// Stand-in for com.google.android.exoplayer2.PercentageRating (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

public class PercentageRating {
    public PercentageRating(Object... args) {
    }
    public static <R> R b(Object p0) { throw new UnsupportedOperationException(); }
}
