// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config); callers' members only, compile-level: no job runs through it.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public ConfigFetchHandler(Object... args) {
    }
    public static int[] j = new int[0];
    public com.google.firebase.remoteconfig.internal.ConfigMetadataClient g;
}
