// Stand-in for Tink's SecretBytes (shaded in play-services-ads): a private copy of key bytes.
package app.ads;

public final class KeyBytes {
    private final byte[] bytes;

    private KeyBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Tink's SecretBytes.copyFrom also needs a SecretKeyAccess token; this takes none.
     */
    public static KeyBytes copyOf(byte[] bytes) {
        return new KeyBytes(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }
}
