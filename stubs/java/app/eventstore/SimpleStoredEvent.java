// Stand-in for app.eventstore.SimpleStoredEvent (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.eventstore;

public class SimpleStoredEvent {
    public SimpleStoredEvent(Object... args) {
    }
}
