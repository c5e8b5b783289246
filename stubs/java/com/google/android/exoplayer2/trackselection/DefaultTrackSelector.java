// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (DefaultTrackSelector.TrackInfo.Factory: member/nested "TrackInfo.Factory" of com.google.android.exoplayer2.trackselection.DefaultTrackSelector (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector(Object... args) {
    }
    public static <R> R c(Object p0, Object p1, Object p2, Object p3, Object p4) { throw new UnsupportedOperationException(); }

    public static class Parameters {
        public Parameters(Object... args) {
        }
    }

    public static class TrackInfo {
        public TrackInfo(Object... args) {
        }

        public interface Factory {
            /**
             * Abstract in the library; this default returns null.
             */
            default java.util.List create(int p0, com.google.android.exoplayer2.source.TrackGroup p1, int[] p2) { return null; }
        }
    }
}
