// Stand-in for app.eventstore.StoredEvent (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.eventstore;

public class StoredEvent {
    public StoredEvent(Object... args) {
    }
    public static <R> R getEvent() { throw new UnsupportedOperationException(); }
    public static <R> R getId() { throw new UnsupportedOperationException(); }
    public static <R> R getContext() { throw new UnsupportedOperationException(); }
}
