// Stand-in for app.transport.EventContext (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.transport;

public class EventContext {
    public EventContext(Object... args) {
    }
    public static <R> R getPriority() { throw new UnsupportedOperationException(); }
}
