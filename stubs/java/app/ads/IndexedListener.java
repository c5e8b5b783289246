// Stand-in for an R8-merged lambda of Google Mobile Ads internals (shaded in play-services-ads), chosen by kind;
// compile-level: no job of the app runs through it.
package app.ads;

public final class IndexedListener {
    public final int kind;

    public IndexedListener(int kind) {
        this.kind = kind;
    }
}
