// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore (invented name; datatransport).
package app.eventstore;

public class MetricsStore {
    public MetricsStore(Object... args) {
    }
    public static <R> R loadMetrics() { throw new UnsupportedOperationException(); }
}
