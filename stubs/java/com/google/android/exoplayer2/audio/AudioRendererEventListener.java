// Stand-in for com.google.android.exoplayer2.audio.AudioRendererEventListener (AudioRendererEventListener.EventDispatcher: member/nested "EventDispatcher" of com.google.android.exoplayer2.audio.AudioRendererEventListener (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.audio;

public class AudioRendererEventListener {
    public AudioRendererEventListener(Object... args) {
    }

    public static class EventDispatcher {
        public EventDispatcher(Object... args) {
        }
        public static <R> R g(Object p0, Object p1) { throw new UnsupportedOperationException(); }
        public static <R> R e(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
        public static <R> R b(Object p0, Object p1) { throw new UnsupportedOperationException(); }
        public static <R> R c(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    }
}
