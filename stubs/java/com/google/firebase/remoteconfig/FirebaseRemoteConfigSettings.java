// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings with its Builder (R8 names kept: a = the
// minimum fetch interval in seconds, on both).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public long a = 43200L;
    }

    public final long a;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.a = builder.a;
    }
}
