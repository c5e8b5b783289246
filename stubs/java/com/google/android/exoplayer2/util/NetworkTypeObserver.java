// Stand-in for com.google.android.exoplayer2.util.NetworkTypeObserver (NetworkTypeObserver.a: member/nested "a" of com.google.android.exoplayer2.util.NetworkTypeObserver (outer class itself also missing) (R8-renamed member/synthetic; no such name in the published library)) (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.util;

public class NetworkTypeObserver {
    public NetworkTypeObserver(Object... args) {
    }
    public static <R> R a(Object p0, Object p1) { throw new UnsupportedOperationException(); }

    public static class Listener {
        public Listener(Object... args) {
        }
    }
}
