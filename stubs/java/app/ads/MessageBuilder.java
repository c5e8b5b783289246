// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (shaded in play-services-ads): starts from a default
// message; compile-level: nothing in the app calls it.
package app.ads;

public class MessageBuilder {
    protected final Object defaultInstance;

    public MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
