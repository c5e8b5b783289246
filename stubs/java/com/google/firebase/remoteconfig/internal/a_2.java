// Stand-in for ConfigFetchHandler (obfuscated; j = BACKOFF_TIME_DURATIONS_IN_MINUTES) (likely) (firebase-config); callers' members only, compile-level: no job runs through it.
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
