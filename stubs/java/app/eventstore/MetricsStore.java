// Stand-in for app.eventstore.MetricsStore (outside library); callers' members only, compile-level: no job runs through it.
// GEN6
package app.eventstore;

public class MetricsStore {
    public MetricsStore(Object... args) {
    }
    public static <R> R loadMetrics() { throw new UnsupportedOperationException(); }
}
