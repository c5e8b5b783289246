// Stand-in for Tink's AesCmacProtoSerialization (shaded in play-services-ads): the key type URL.
package app.ads;

public final class AesCmacSerialization {
    public static final ByteSequence TYPE_URL_BYTES = ByteSequence.copyFrom("type.googleapis.com/google.crypto.tink.AesCmacKey");
}
