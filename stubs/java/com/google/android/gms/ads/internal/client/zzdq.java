// Stand-in for com.google.android.gms.ads.internal.client.zzdq (gms-ads internal); callers' members only, compile-level: no job runs through it.
package com.google.android.gms.ads.internal.client;

public class zzdq {
    public zzdq(Object... args) {
    }
}
