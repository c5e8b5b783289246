// Stand-in for com.google.android.exoplayer2.util.Util (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.util;

public class Util {
    public Util(Object... args) {
    }
    public static <R> R c(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R b(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
