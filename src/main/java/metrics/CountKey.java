/*
 * Both constants are aliases of MetricType values, so s reads the same counter as
 * DownloadState.COMPLETED and MetricsType.DOWNLOAD_BADGE.
 */
package metrics;

/** Counters read by the main screen: s = all finished downloads, t = browser downloads. */
public final class CountKey {
    public static final MetricType s = MetricType.FIRST;
    public static final MetricType t = MetricType.SECOND;
}
