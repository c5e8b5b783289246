// Stand-in for com.google.android.exoplayer2.ui.StyledPlayerControlView (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.ui;

public class StyledPlayerControlView {
    public StyledPlayerControlView(Object... args) {
    }
    public static <R> R a(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
