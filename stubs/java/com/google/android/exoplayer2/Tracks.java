// Stand-in for com.google.android.exoplayer2.Tracks (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

public class Tracks {
    public Tracks(Object... args) {
    }
    public static <R> R a(Object p0) { throw new UnsupportedOperationException(); }
}
