// Stand-in for Tink's HmacParameters.Variant (shaded in play-services-ads).
package app.ads;

public enum HmacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
