// Stand-in for com.google.android.exoplayer2.PlaybackParameters (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

public class PlaybackParameters {
    public PlaybackParameters(Object... args) {
    }
    public static <R> R a(Object p0) { throw new UnsupportedOperationException(); }
}
