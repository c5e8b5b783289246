// Stand-in for Tink Registry (getCatalogue, registerKeyManager, registerPrimitiveWrapper) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class PrimitiveRegistry {
    public PrimitiveRegistry(Object... args) {
    }
    public static <R> R registerWrapper(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R getCatalogue(Object p0) { throw new UnsupportedOperationException(); }
    public static <R> R registerKeyManager(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
