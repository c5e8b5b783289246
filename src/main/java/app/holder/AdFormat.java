/*
 * Kinds of native ad; layout code reads the ordinal, so order matters.
 */
package app.holder;

// The network a loaded native ad came from; NativeAdViewBuilder lays the ad out by this ordinal
// (0 AdMob, 1 Pangle, 2 AnyThink).
public enum AdFormat {
    NATIVE,
    PANGLE_NATIVE,
    ANYTHINK_NATIVE
}
