// Stand-in for Tink's AesCmacKey proto (shaded in play-services-ads): version, key bytes and tag size read from the
// serialized form [version, tag size, key bytes...].
package app.ads;

public final class AesCmacKeyProto {
    private final int version;
    private final int tagSize;
    private final ByteSequence keyValue;

    private AesCmacKeyProto(int version, int tagSize, ByteSequence keyValue) {
        this.version = version;
        this.tagSize = tagSize;
        this.keyValue = keyValue;
    }

    /**
     * Reads a fixed byte layout and ignores the registry, unlike Tink's generated parseFrom, which
     * decodes the protobuf wire format.
     */
    public static AesCmacKeyProto parseFrom(ByteSequence value, ExtensionRegistry registry) throws MalformedDataException {
        byte[] bytes = value.toByteArray();
        if (bytes.length < 2) {
            throw new MalformedDataException("Truncated AesCmacKey");
        }
        return new AesCmacKeyProto(bytes[0], bytes[1], new ByteSequence(java.util.Arrays.copyOfRange(bytes, 2, bytes.length)));
    }

    public int getVersion() {
        return version;
    }

    public ByteSequence getKeyValue() {
        return keyValue;
    }

    public Params getParams() {
        return new Params(tagSize);
    }

    public static final class Params {
        private final int tagSize;

        Params(int tagSize) {
            this.tagSize = tagSize;
        }

        public int getTagSize() {
            return tagSize;
        }
    }
}
