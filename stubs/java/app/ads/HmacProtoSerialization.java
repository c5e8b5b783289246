// Stand-in for Tink's HmacProtoSerialization (shaded in play-services-ads): the HMAC key parser registration
// (parsing itself is crypto.keys.KeyRegistry.parseKey).
package app.ads;

public final class HmacProtoSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.HmacKey";
    public static final KeyParserHandle PARSER = new KeyParserHandle(TYPE_URL, crypto.keys.KeyRegistry.primaryInstance);

    private HmacProtoSerialization() {
    }
}
