// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient (firebase-config); callers' members only, compile-level: no job runs through it.
package com.google.firebase.remoteconfig.internal;

public class ConfigMetadataClient {
    public ConfigMetadataClient(Object... args) {
    }
    public final Object b = new Object();
    public android.content.SharedPreferences a;
}
