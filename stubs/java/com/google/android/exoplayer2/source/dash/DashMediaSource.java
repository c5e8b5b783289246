// Stand-in for com.google.android.exoplayer2.source.dash.DashMediaSource (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public DashMediaSource(Object... args) {
    }
    public static <R> R b(Object p0) { throw new UnsupportedOperationException(); }
}
