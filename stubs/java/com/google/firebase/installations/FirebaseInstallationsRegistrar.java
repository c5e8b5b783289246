// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar (firebase-installations); callers' members only, compile-level: no job runs through it.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public FirebaseInstallationsRegistrar(Object... args) {
    }
    public static <R> R a(Object p0) { throw new UnsupportedOperationException(); }
}
