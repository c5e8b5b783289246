// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (invented name; datatransport).
package app.store;

public class EventStore {
    public EventStore(Object... args) {
    }
    public static <R> R recordLoss(Object p0, Object p1, Object p2) { throw new UnsupportedOperationException(); }
    public static com.google.android.datatransport.Encoding DEFAULT_ENCODING = null;

    public interface Function {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
