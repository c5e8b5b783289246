// Stand-in for com.google.android.exoplayer2.trackselection.RandomTrackSelection (RandomTrackSelection.Factory: member/nested "Factory" of com.google.android.exoplayer2.trackselection.RandomTrackSelection (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.trackselection;

public class RandomTrackSelection {
    public RandomTrackSelection(Object... args) {
    }

    public static class Factory {
        public Factory(Object... args) {
        }
        public static <R> R a(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    }
}
