// Stand-in for com.google.android.gms.ads.internal.client.zze (gms-ads internal); callers' members only, compile-level: no job runs through it.
package com.google.android.gms.ads.internal.client;

public class zze {
    public zze(Object... args) {
    }
}
