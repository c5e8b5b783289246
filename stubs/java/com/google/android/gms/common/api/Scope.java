// Stand-in for com.google.android.gms.common.api.Scope (gms-base (play-services-base/basement)); callers' members only, compile-level: no job runs through it.
package com.google.android.gms.common.api;

public class Scope {
    public Scope(Object... args) {
    }
}
