// Stand-in for a Google Mobile Ads internal request proto (protobuf-lite, shaded in play-services-ads); compile-level: nothing in the app calls it.
package app.ads;

public final class RequestMessage {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
