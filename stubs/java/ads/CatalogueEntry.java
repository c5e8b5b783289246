// Stand-in for Tink proto KeyTypeEntry (gms-ads internal (shaded Tink in play-services-ads)); callers' members only, compile-level: no job runs through it.
package ads;

public class CatalogueEntry {
    public CatalogueEntry(Object... args) {
    }
    public static <R> R getNewKeyAllowed() { throw new UnsupportedOperationException(); }
    public String getTypeUrl() { return ""; }
    public String getPrimitiveName() { return ""; }
    public String getCatalogueName() { return ""; }
}
