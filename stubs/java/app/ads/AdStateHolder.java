// Stand-in for a Google Mobile Ads internal state holder (shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public final class AdStateHolder {
}
