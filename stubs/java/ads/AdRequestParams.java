// Stand-in for gms-ads internal ad request parcel (zzl-like) (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class AdRequestParams {
    public AdRequestParams(Object... args) {
    }
}
