// Stand-in for Tink's HmacKey.Builder (shaded in play-services-ads): parameters, key bytes and id make a key.
package app.ads;

import java.security.GeneralSecurityException;

public final class HmacKeyBuilder {
    public HmacParams parameters;
    public TaggedValue keyBytes;
    public Integer idRequirement;

    public CryptoKey build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null || keyBytes.bytes.size() != parameters.keySizeBytes) {
            throw new GeneralSecurityException("Cannot build HmacKey");
        }
        if ((parameters.variant == HmacVariant.NO_PREFIX) != (idRequirement == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant");
        }
        return new HmacKey(parameters, keyBytes, idRequirement);
    }

    /**
     * Unlike Tink's HmacKey, this key holds no output prefix derived from the variant and id.
     */
    public static final class HmacKey extends CryptoKey {
        public final HmacParams parameters;
        public final TaggedValue keyBytes;
        public final Integer idRequirement;

        HmacKey(HmacParams parameters, TaggedValue keyBytes, Integer idRequirement) {
            this.parameters = parameters;
            this.keyBytes = keyBytes;
            this.idRequirement = idRequirement;
        }
    }
}
