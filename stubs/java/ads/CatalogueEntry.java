// Stand-in for Tink proto KeyTypeEntry (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
// GEN6
package ads;

public class CatalogueEntry {
    public CatalogueEntry(Object... args) {
    }
    public static <R> R getTypeUrl() { throw new UnsupportedOperationException(); }
    public static <R> R getPrimitiveName() { throw new UnsupportedOperationException(); }
    public static <R> R getCatalogueName() { throw new UnsupportedOperationException(); }
    public static <R> R getNewKeyAllowed() { throw new UnsupportedOperationException(); }
}
