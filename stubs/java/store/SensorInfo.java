// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (invented name; datatransport).
package store;

/**
 * Compile-only shape: both static lookups always throw UnsupportedOperationException, and the
 * default apply returns null.
 */
public class SensorInfo {
    public SensorInfo(Object... args) {
    }
    public static <R> R findContextId(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <R> R getReadableDatabase() { throw new UnsupportedOperationException(); }
    public static logging.EventLogger LOGGER;

    public interface DatabaseFunction {
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
