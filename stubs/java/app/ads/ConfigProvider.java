// Stand-in for a Google Mobile Ads internal configuration provider (shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public interface ConfigProvider extends ValueProvider {
    AdConfig provideConfig();
}
