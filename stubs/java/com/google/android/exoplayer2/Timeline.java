// Stand-in for com.google.android.exoplayer2.Timeline (Timeline.Period: member/nested "Period" of com.google.android.exoplayer2.Timeline (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

/**
 * Concrete here, while the library's Timeline is abstract.
 */
public class Timeline {
    public Timeline(Object... args) {
    }

    public static class Period {
        public Period(Object... args) {
        }
        public static <R> R a(Object p0) { throw new UnsupportedOperationException(); }
    }
}
