// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionUtil (TrackSelectionUtil.AdaptiveTrackSelectionFactory: member/nested "AdaptiveTrackSelectionFactory" of com.google.android.exoplayer2.trackselection.TrackSelectionUtil (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionUtil {
    public TrackSelectionUtil(Object... args) {
    }

    public interface AdaptiveTrackSelectionFactory {
        /**
         * Abstract in the library; this default returns null.
         */
        default com.google.android.exoplayer2.trackselection.ExoTrackSelection createAdaptiveTrackSelection(com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition p0) { return null; }
    }
}
