// Stand-in for Tink Catalogue (getKeyManager, getPrimitiveWrapper) (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class PrimitiveCatalogue {
    public PrimitiveCatalogue(Object... args) {
    }
    public static <R> R getWrapper() { throw new UnsupportedOperationException(); }
    public static <R> R getKeyManager() { throw new UnsupportedOperationException(); }
}
