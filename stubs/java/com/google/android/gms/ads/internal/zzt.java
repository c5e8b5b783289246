// Stand-in for com.google.android.gms.ads.internal.zzt (gms-ads internal); callers' members only, compile-level: no job runs through it.
// GEN6
package com.google.android.gms.ads.internal;

public class zzt {
    public zzt(Object... args) {
    }
    public static <R> R zzo() { throw new UnsupportedOperationException(); }
}
