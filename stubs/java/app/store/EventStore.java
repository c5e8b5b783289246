// Stand-in for member/nested "CursorFunction" of store.EventStore [EventStore = SQLiteEventStore (CursorFunction=Function, DEFAULT_ENCODING)] (outer class itself also missing) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package app.store;

public class EventStore {
    public EventStore(Object... args) {
    }
    public static <R> R recordLoss(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static app.encoding.PayloadEncoding DEFAULT_ENCODING = null;

    public interface Function {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
