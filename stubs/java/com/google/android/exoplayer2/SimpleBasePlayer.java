// Stand-in for com.google.android.exoplayer2.SimpleBasePlayer (SimpleBasePlayer.G: R8-renamed static synthetic lambda body SimpleBasePlayer.G(state, listener); not a published member [outer resolved to com.google.android.exoplayer2.SimpleBasePlayer]) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2;

/**
 * Concrete here, while the library's SimpleBasePlayer is abstract.
 */
public class SimpleBasePlayer {
    public SimpleBasePlayer(Object... args) {
    }
    public static <R> R v(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R b(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R M(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R j(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R G(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R u(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R s(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R d0(Object p0, Object p1) { throw new UnsupportedOperationException(); }

    public static class State {
        public State(Object... args) {
        }
    }
}
