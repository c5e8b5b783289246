// Stand-in for gms-ads reflective method lookup (findMethod) (likely) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class MethodLookup {
    public MethodLookup(Object... args) {
    }
    public static <R> R findMethod(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
