// Stand-in for a Tink holder of secret key bytes with their access kind (shaded in play-services-ads).
package app.ads;

public final class TypedHolder {
    public final int kind;
    public final KeyBytes bytes;

    public TypedHolder(int kind, KeyBytes bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }
}
