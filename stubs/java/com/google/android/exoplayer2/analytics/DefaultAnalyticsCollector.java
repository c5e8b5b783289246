// Stand-in for com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector (exoplayer2); callers' members only, compile-level: no job runs through it.
package com.google.android.exoplayer2.analytics;

public class DefaultAnalyticsCollector {
    /**
     * Ignores whatever it is given, unlike ExoPlayer's collector, which takes a Clock and keeps
     * listener state.
     */
    public DefaultAnalyticsCollector(Object... args) {
    }
    /**
     * Each static method in this stub ignores its arguments and throws
     * UnsupportedOperationException, so no R is ever returned and any call that reaches one fails
     * at run time.
     */
    public static <R> R O(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R h(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R a0(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R S(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R N(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R h0(Object p0, Object p1, Object p2, Object p3) { throw new UnsupportedOperationException(); }
    public static <R> R m0(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R w(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R m(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R G(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R l0(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R s(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R p0(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R z(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R T(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R j(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R I(Object p0, Object p1, Object p2, Object p3) { throw new UnsupportedOperationException(); }
    public static <R> R v(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R C(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R D(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R a(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R L(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R r0(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R Q(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R t(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R e0(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static <R> R r(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
