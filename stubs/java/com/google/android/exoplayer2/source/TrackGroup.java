// Stand-in for com.google.android.exoplayer2.source.TrackGroup (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.source;

public class TrackGroup {
    public TrackGroup(Object... args) {
    }
}
