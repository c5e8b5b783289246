// Stand-in for member/nested "CursorFunction" of store.EventStore [EventStore = SQLiteEventStore (CursorFunction=Function, DEFAULT_ENCODING)] (outer class itself also missing) (datatransport (transport-runtime)); callers' members only, compile-level: no job runs through it.
// GEN6
package store;

public interface EventStore {
    encoding.Encoding DEFAULT_ENCODING = null;

    public interface CursorFunction {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
