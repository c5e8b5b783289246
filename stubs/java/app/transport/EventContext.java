// Stand-in for com.google.android.datatransport.runtime.TransportContext (invented name; datatransport).
package app.transport;

public class EventContext {
    public EventContext(Object... args) {
    }
    public static <R> R getPriority() { throw new UnsupportedOperationException(); }
    public static <R> R withPriority(Object p0) { throw new UnsupportedOperationException(); }
}
