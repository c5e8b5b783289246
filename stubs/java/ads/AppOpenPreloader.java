// Stand-in for gms-ads internal app-open preloader (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class AppOpenPreloader {
    public AppOpenPreloader(Object... args) {
    }
}
