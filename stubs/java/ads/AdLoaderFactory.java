// Stand-in for gms-ads internal app-open loader factory (unknown) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class AdLoaderFactory {
    public AdLoaderFactory(Object... args) {
    }
    public static <R> R create(Object p0, Object p1, Object p2, Object p3) { throw new UnsupportedOperationException(); }
}
