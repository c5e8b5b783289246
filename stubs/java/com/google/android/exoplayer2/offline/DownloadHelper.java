// Stand-in for com.google.android.exoplayer2.offline.DownloadHelper (DownloadHelper.g: member/nested "g" of com.google.android.exoplayer2.offline.DownloadHelper (outer class itself also missing) (R8-renamed member/synthetic; no such name in the published library)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.offline;

public class DownloadHelper {
    public DownloadHelper(Object... args) {
    }
    public static <R> R b(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R g(Object p0, Object p1) { throw new UnsupportedOperationException(); }

    public static class Callback {
        public Callback(Object... args) {
        }
    }
}
