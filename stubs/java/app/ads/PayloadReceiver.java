// Stand-in for an ExoPlayer sample sink (R8 name app.ads.PayloadReceiver): takes a payload up to a limit.
package app.ads;

public interface PayloadReceiver {
    void receive(EventPayload payload, int limit);
}
