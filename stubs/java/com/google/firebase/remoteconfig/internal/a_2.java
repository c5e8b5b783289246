// Stand-in for Pangle internal nested (mis-resolved com.bytedance.sdk.openadsdk.core.g.c.a_2.a) (ad SDK internal: Pangle); callers' members only, compile-level: no job runs through it.
// GEN6
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public a_2(Object... args) {
    }
    public static int[] j = new int[0];

    public static class a_3 {
        public a_3(Object... args) {
        }
    }
}
