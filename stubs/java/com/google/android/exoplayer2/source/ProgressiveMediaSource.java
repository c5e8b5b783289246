// Stand-in for com.google.android.exoplayer2.source.ProgressiveMediaSource (ProgressiveMediaSource.Factory: member/nested "Factory" of com.google.android.exoplayer2.source.ProgressiveMediaSource (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source;

public class ProgressiveMediaSource {
    public ProgressiveMediaSource(Object... args) {
    }

    public static class Factory {
        public Factory(Object... args) {
        }
        public static <R> R a(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    }
}
