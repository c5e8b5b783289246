// Stand-in for Tink's HmacParameters.Builder (shaded in play-services-ads): checks key size and the tag size the
// hash allows.
package app.ads;

import java.security.GeneralSecurityException;

public final class HmacParamsBuilder {
    public int keySizeBytes;
    public int tagSizeBytes;
    public HmacHashType hashType;
    public HmacVariant variant = HmacVariant.NO_PREFIX;

    public HmacParams build() throws GeneralSecurityException {
        // Unset sizes stay 0 and fail the size checks; Tink reports them as not set and rejects a
        // null variant.
        if (hashType == null) {
            throw new GeneralSecurityException("Hash type is not set");
        }
        if (keySizeBytes < 16) {
            throw new GeneralSecurityException("Invalid key size " + keySizeBytes);
        }
        int maxTag;
        switch (hashType) {
            case SHA1:
                maxTag = 20;
                break;
            case SHA224:
                maxTag = 28;
                break;
            case SHA256:
                maxTag = 32;
                break;
            case SHA384:
                maxTag = 48;
                break;
            default:
                maxTag = 64;
                break;
        }
        if (tagSizeBytes < 10 || tagSizeBytes > maxTag) {
            throw new GeneralSecurityException("Invalid tag size " + tagSizeBytes + " for " + hashType);
        }
        return new HmacParams(keySizeBytes, tagSizeBytes, hashType, variant);
    }
}
