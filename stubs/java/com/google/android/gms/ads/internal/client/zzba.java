// Stand-in for com.google.android.gms.ads.internal.client.zzba (gms-ads internal); callers' members only, compile-level: no job runs through it.
// GEN6
package com.google.android.gms.ads.internal.client;

public class zzba {
    public zzba(Object... args) {
    }
    public static <R> R zzc() { throw new UnsupportedOperationException(); }
}
