// Stand-in for Tink's key parser (shaded in play-services-ads): turns a serialized key into a key object.
package app.ads;

import java.security.GeneralSecurityException;

public interface ProtoKeyParser {
    CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException;
}
