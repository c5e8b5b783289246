// Stand-in for a Google Mobile Ads internal factory (dagger-style Factory, shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public interface ObjectFactory {
    Object create();
}
