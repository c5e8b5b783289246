// Stand-in for Tink's AesCmacParameters (shaded in play-services-ads): key size, tag size and variant.
package app.ads;

public final class AesCmacParams {
    public final int keySize;
    public final int tagSize;
    public final AesCmacVariant variant;

    AesCmacParams(int keySize, int tagSize, AesCmacVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
