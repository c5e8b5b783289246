// Stand-in for com.google.firebase.events.Event (firebase-common / firebase-components); callers' members only, compile-level: no job runs through it.
package events;

public class ResultEvent {
    /**
     * Holds no type or payload, unlike Firebase's Event with getType and getPayload.
     */
    public ResultEvent(Object... args) {
    }
}
