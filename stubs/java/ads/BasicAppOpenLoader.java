// Stand-in for gms-ads internal (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class BasicAppOpenLoader implements ads.AppOpenLoader {
    public BasicAppOpenLoader(Object... args) {
    }
}
