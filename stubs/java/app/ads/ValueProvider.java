// Stand-in for a Google Mobile Ads internal provider (javax.inject-style Provider, shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public interface ValueProvider {
    Object get();
}
