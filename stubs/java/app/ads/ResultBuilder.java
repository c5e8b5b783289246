// Stand-in for a Google Mobile Ads internal result builder (shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public interface ResultBuilder {
    Object build(LoadedAd ad, Object error, String identifier);
}
