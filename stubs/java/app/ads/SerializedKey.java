// Stand-in for Tink's ProtoKeySerialization (shaded in play-services-ads): a key as type URL, bytes, prefix type and id.
package app.ads;

public final class SerializedKey {
    public final String typeUrl;
    public final ByteSequence value;
    public final int outputPrefixType;
    public final Integer idRequirement;

    /**
     * Unlike Tink's ProtoKeySerialization.create, nothing checks the id against the prefix type.
     */
    public SerializedKey(String typeUrl, ByteSequence value, int outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
