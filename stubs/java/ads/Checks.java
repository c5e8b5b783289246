// Stand-in for Preconditions.checkNotNull(obj, msg) (owner unknown: gms/OMID) (gms-ads internal); callers' members only, compile-level: no job runs through it.
package ads;

public class Checks {
    public Checks(Object... args) {
    }
    public static <R> R checkNotNull(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
