// Stand-in for Tink's KeyParser registration handle (shaded in play-services-ads): the type URL a parser takes.
package app.ads;

public final class KeyParserHandle {
    public final String typeUrl;
    public final ProtoKeyParser parser;

    public KeyParserHandle(String typeUrl, ProtoKeyParser parser) {
        this.typeUrl = typeUrl;
        this.parser = parser;
    }
}
