// Stand-in for a player library's playback model (R8 name app.platform.Playback): the state handed to a Presenter.
package app.platform;

public final class Playback {
    private Playback() {
    }

    /** One playback state snapshot. */
    public static class State {
    }
}
