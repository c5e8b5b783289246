// Stand-in for member/nested "Event" of com.google.android.exoplayer2.util.ListenerSet (outer class itself also missing) (exoplayer2); callers' members only, compile-level: no job runs through it.
// GEN6
package com.google.android.exoplayer2.util;

public class ListenerSet {
    public ListenerSet(Object... args) {
    }

    public interface Event {
        default void invoke(java.lang.Object p0) { }
        default void invoke(java.lang.Object p0, com.google.android.exoplayer2.util.FlagSet p1) { }
        default void onEvent() { }
        default void onFile(java.io.File p0) { }
        default void onResult(java.util.List p0, java.lang.Object p1, androidx.activity.result.i_2 p2) { }
        default void run() { }
    }

    public interface IterationFinishedEvent {
    }
}
