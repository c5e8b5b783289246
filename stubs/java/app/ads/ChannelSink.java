// Stand-in for a library listener told an index change (update); exact library unknown.
package app.ads;

public interface ChannelSink {
    void update(int index);
}
