// Stand-in for gms-ads internal (adLoader, callback) (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class LoaderComponents {
    public LoaderComponents(Object... args) {
    }
    public Object adLoader;
    public Object callback;
}
