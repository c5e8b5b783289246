// Stand-in for com.google.android.exoplayer2.offline.ProgressiveDownloader (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.offline;

public class ProgressiveDownloader {
    public ProgressiveDownloader(Object... args) {
    }
    public static <R> R a(Object p0, Object p1, Object p2, Object p3) { throw new UnsupportedOperationException(); }
}
