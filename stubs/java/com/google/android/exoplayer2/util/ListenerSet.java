// Stand-in for com.google.android.exoplayer2.util.ListenerSet (ListenerSet.Event: member/nested "Event" of com.google.android.exoplayer2.util.ListenerSet (outer class itself also missing)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.util;

public class ListenerSet {
    public ListenerSet(Object... args) {
    }

    public interface Event {
        void invoke(java.lang.Object listener);
        default void onFile(java.io.File p0) { }
    }

    public interface IterationFinishedEvent {
        void invoke(java.lang.Object listener, com.google.android.exoplayer2.util.FlagSet flags);
    }
}
