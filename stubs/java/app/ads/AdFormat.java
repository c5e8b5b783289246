// Stand-in for Google Mobile Ads' internal AdFormat enum as the factories above name it (shaded in
// play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    APP_OPEN
}
