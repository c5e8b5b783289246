// Stand-in for a player library's presenter (R8 name app.platform.Presenter): shows a playback state.
package app.platform;

public interface Presenter {
    Companion Companion = new Companion();

    void present(Playback.State state);

    final class Companion {
    }
}
