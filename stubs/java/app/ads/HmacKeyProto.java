// Stand-in for Tink's HmacKey proto (shaded in play-services-ads): version, hash, tag size and key bytes read from
// the serialized form [version, hash, tag size, key bytes...] (the layout of app.ads.AesCmacKeyProto).
package app.ads;

import java.util.Arrays;

public final class HmacKeyProto {
    private final int version;
    private final Params params;
    private final ByteSequence keyValue;

    private HmacKeyProto(int version, Params params, ByteSequence keyValue) {
        this.version = version;
        this.params = params;
        this.keyValue = keyValue;
    }

    /**
     * Reads a fixed byte layout instead of decoding protobuf wire format as the generated
     * parseFrom does, and ignores the registry.
     */
    public static HmacKeyProto parseFrom(ByteSequence value, ExtensionRegistry registry) throws MalformedDataException {
        byte[] bytes = value.toByteArray();
        if (bytes.length < 3) {
            throw new MalformedDataException("Truncated HmacKey");
        }
        return new HmacKeyProto(bytes[0], new Params(bytes[1], bytes[2]),
                new ByteSequence(Arrays.copyOfRange(bytes, 3, bytes.length)));
    }

    public int getVersion() {
        return version;
    }

    public ByteSequence getKeyValue() {
        return keyValue;
    }

    public Params getParams() {
        return params;
    }

    public static final class Params {
        private final int hash;
        private final int tagSize;

        Params(int hash, int tagSize) {
            this.hash = hash;
            this.tagSize = tagSize;
        }

        public int getHash() {
            return hash;
        }

        public int getTagSize() {
            return tagSize;
        }
    }
}
