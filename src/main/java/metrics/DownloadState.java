/*
 * Another name for MetricType.FIRST, the same counter as CountKey.s.
 */
package metrics;

/** Counter of all finished downloads (notification badge). */
public final class DownloadState {
    public static final MetricType COMPLETED = MetricType.FIRST;
}
