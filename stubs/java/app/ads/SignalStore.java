// Stand-in for Google Mobile Ads' internal offline-signal store (shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public class SignalStore {
}
