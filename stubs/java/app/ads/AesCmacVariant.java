// Stand-in for Tink's AesCmacParameters.Variant (shaded in play-services-ads).
package app.ads;

public enum AesCmacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
