// Stand-in for com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source.ads;

public class ServerSideAdInsertionMediaSource {
    public ServerSideAdInsertionMediaSource(Object... args) {
    }
    public static <R> R a(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
