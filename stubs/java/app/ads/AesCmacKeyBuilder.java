// Stand-in for Tink's AesCmacKey.Builder (shaded in play-services-ads): parameters, key bytes and id make a key.
package app.ads;

import java.security.GeneralSecurityException;

public final class AesCmacKeyBuilder {
    public AesCmacParams parameters;
    public TypedHolder keyBytes;
    public Integer idRequirement;

    public CryptoKey build() throws GeneralSecurityException {
        // Checks presence and length only; Tink also rejects an idRequirement that disagrees with
        // the variant.
        if (parameters == null || keyBytes == null || keyBytes.bytes.size() != parameters.keySize) {
            throw new GeneralSecurityException("Cannot build AesCmacKey");
        }
        return new AesCmacKey(parameters, keyBytes, idRequirement);
    }

    public static final class AesCmacKey extends CryptoKey {
        public final AesCmacParams parameters;
        public final TypedHolder keyBytes;
        public final Integer idRequirement;

        AesCmacKey(AesCmacParams parameters, TypedHolder keyBytes, Integer idRequirement) {
            this.parameters = parameters;
            this.keyBytes = keyBytes;
            this.idRequirement = idRequirement;
        }
    }
}
