// Stand-in for Tink's Bytes / protobuf's ByteString (shaded in play-services-ads): an immutable byte sequence.
package app.ads;

import java.nio.charset.StandardCharsets;

public final class ByteSequence {
    private final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data.clone();
    }

    public static ByteSequence copyFrom(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        return new ByteSequence(bytes);
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
