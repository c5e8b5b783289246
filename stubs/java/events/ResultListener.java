// Stand-in for com.google.firebase.events.EventHandler (onEvent = handle) (firebase-common / firebase-components); callers' members only, compile-level: no job runs through it.
package events;

public class ResultListener {
    public ResultListener(Object... args) {
    }
    /**
     * Always throws here, while Firebase's EventHandler is an interface whose handle method
     * receives each published event.
     */
    public static <R> R onEvent(Object p0) { throw new UnsupportedOperationException(); }
}
