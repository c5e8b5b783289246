// Stand-in for com.google.android.gms.ads.internal.zzt (gms-ads internal services holder; zzo().b().zzh()/zzi() = app settings).
package com.google.android.gms.ads.internal;

public class zzt {
    public zzt(Object... args) {
    }
    public static zzt zzo() { return new zzt(); }
    public zzt b() { return this; }
    public ads.AppSettings zzh() { return new ads.AppSettings(); }
    public ads.AppSettings zzi() { return new ads.AppSettings(); }
}
