// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config; R8 names kept: j = the
// backoff durations, a_3 = the fetch response); callers' members only, compile-level: no job runs through it.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public ConfigFetchHandler(Object... args) {
    }
    public static int[] j = new int[0];
    public com.google.firebase.remoteconfig.internal.ConfigMetadataClient g;

    public static class a_3 {
        public a_3(Object... args) {
        }
    }
}
