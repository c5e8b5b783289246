// Stand-in for an ExoPlayer sample payload (R8 name app.ads.EventPayload): bytes and how many are valid.
package app.ads;

public class EventPayload {
    public byte[] data = new byte[0];
    public int limit;
}
