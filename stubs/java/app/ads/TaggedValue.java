// Stand-in for a Tink holder of secret key bytes with their access kind (shaded in play-services-ads; the byte form
// of app.ads.TypedHolder).
package app.ads;

public final class TaggedValue {
    public final int kind;
    public final ByteSequence bytes;

    public TaggedValue(int kind, ByteSequence bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }
}
