// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (invented name; datatransport).
package logstore;

public class SensorInfo {
    public SensorInfo(Object... args) {
    }
    public static tags.Tag DEFAULT_TAG;
    public android.content.Context viewModel;
    public java.util.Date clock;

    public interface Function {
        /**
         * Returns null by default here; datatransport's Function leaves apply abstract.
         */
        default java.lang.Object apply(java.lang.Object p0) { return null; }
    }
}
