// Stand-in for gms-ads internal (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class WrappedAppOpenLoader implements ads.AppOpenLoader {
    public WrappedAppOpenLoader(Object... args) {
    }
}
