// Stand-in for the library object that owns a listener set and its state (channel); exact library unknown.
package app.ads;

public class ChannelHolder {
    public Channel channel;
}
