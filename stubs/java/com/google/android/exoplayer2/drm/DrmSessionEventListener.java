// Stand-in for com.google.android.exoplayer2.drm.DrmSessionEventListener (DrmSessionEventListener.EventDispatcher: member/nested "EventDispatcher" of com.google.android.exoplayer2.drm.DrmSessionEventListener (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.drm;

public class DrmSessionEventListener {
    public DrmSessionEventListener(Object... args) {
    }

    public static class EventDispatcher {
        public EventDispatcher(Object... args) {
        }
        public static <R> R d(Object p0, Object p1) { throw new UnsupportedOperationException(); }
        public static <R> R c(Object p0, Object p1) { throw new UnsupportedOperationException(); }
        public static <R> R a(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    }
}
