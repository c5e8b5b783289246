// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore functions (invented name; datatransport).
package store;

public interface EventStore {
    com.google.android.datatransport.Encoding DEFAULT_ENCODING = null;

    public interface CursorFunction {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
