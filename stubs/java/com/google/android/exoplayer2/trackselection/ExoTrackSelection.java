// Stand-in for com.google.android.exoplayer2.trackselection.ExoTrackSelection (ExoTrackSelection.Definition: member/nested "Definition" of com.google.android.exoplayer2.trackselection.ExoTrackSelection (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.trackselection;

public class ExoTrackSelection {
    public ExoTrackSelection(Object... args) {
    }

    public static class Definition {
        public Definition(Object... args) {
        }
    }
}
