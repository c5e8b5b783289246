// Stand-in for com.google.android.exoplayer2.video.VideoFrameReleaseHelper (VideoFrameReleaseHelper.DisplayHelper.Listener: member/nested "DisplayHelper.Listener" of com.google.android.exoplayer2.video.VideoFrameReleaseHelper (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.video;

public class VideoFrameReleaseHelper {
    public VideoFrameReleaseHelper(Object... args) {
    }
    public static <R> R a(Object p0, Object p1) { throw new UnsupportedOperationException(); }

    public static class DisplayHelper {
        public DisplayHelper(Object... args) {
        }

        public interface Listener {
            /**
             * Abstract in the library; this default does nothing.
             */
            default void onDefaultDisplayChanged(android.view.Display p0) { }
        }
    }
}
