// Stand-in for Pangle internal nested (mis-resolved com.bytedance.sdk.openadsdk.core.g.c.a_2.a) (ad SDK internal: Pangle); callers' members only, compile-level: no job runs through it.
// GEN6
package com.bumptech.glide.load;

public class a_2 {
    public a_2(Object... args) {
    }
    public static <R> R a(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
}
