// Stand-in for gms-ads internal flag definitions (zzbe* style; keysetValue, appOpenThreshold...) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class AdFlags {
    public AdFlags(Object... args) {
    }
    public static ads.StringFlag keysetValue = new ads.StringFlag();
    public static ads.BooleanFlag preferPrimarySettings = new ads.BooleanFlag();
    public static ads.IntegerFlag appOpenThreshold = new ads.IntegerFlag();
    public static ads.BooleanFlag requireAppOpenEnabled = new ads.BooleanFlag();
}
