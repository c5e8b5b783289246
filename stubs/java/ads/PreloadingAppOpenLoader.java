// Stand-in for gms-ads internal (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class PreloadingAppOpenLoader implements ads.AppOpenLoader {
    public PreloadingAppOpenLoader(Object... args) {
    }
}
