// Stand-in for com.google.android.exoplayer2.offline.DownloadManager (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.offline;

public class DownloadManager {
    public DownloadManager(Object... args) {
    }
    public static <R> R a(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
