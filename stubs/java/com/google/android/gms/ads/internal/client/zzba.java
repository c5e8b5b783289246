// Stand-in for com.google.android.gms.ads.internal.client.zzba (gms-ads flag reader; zzc().a(flag) answers the flag default).
package com.google.android.gms.ads.internal.client;

public class zzba {
    public zzba(Object... args) {
    }
    public static zzba zzc() { return new zzba(); }
    public Object a(Object flag) { if (flag instanceof ads.BooleanFlag) return Boolean.FALSE; if (flag instanceof ads.IntegerFlag) return 0; if (flag instanceof ads.StringFlag) return ""; return null; }
}
