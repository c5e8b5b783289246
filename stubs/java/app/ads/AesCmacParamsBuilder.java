// Stand-in for Tink's AesCmacParameters.Builder (shaded in play-services-ads).
package app.ads;

import java.security.GeneralSecurityException;

public final class AesCmacParamsBuilder {
    private int keySize;
    private int tagSize;
    public AesCmacVariant variant = AesCmacVariant.NO_PREFIX;

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    /**
     * Tag size is unchecked; Tink requires one from 10 to 16 bytes.
     */
    public AesCmacParams build() throws GeneralSecurityException {
        if (keySize != 16 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize);
        }
        return new AesCmacParams(keySize, tagSize, variant);
    }
}
