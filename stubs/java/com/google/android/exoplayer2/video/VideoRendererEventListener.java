// Stand-in for com.google.android.exoplayer2.video.VideoRendererEventListener (VideoRendererEventListener.EventDispatcher: member/nested "EventDispatcher" of com.google.android.exoplayer2.video.VideoRendererEventListener (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.video;

public class VideoRendererEventListener {
    public VideoRendererEventListener(Object... args) {
    }

    public static class EventDispatcher {
        public EventDispatcher(Object... args) {
        }
        public static <R> R h(Object p0, Object p1) { throw new UnsupportedOperationException(); }
        public static <R> R d(Object p0, Object p1) { throw new UnsupportedOperationException(); }
        public static <R> R c(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    }
}
