// Stand-in for a Google Mobile Ads internal ad-response configuration (shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public class AdConfigData {
    public String identifier;
}
