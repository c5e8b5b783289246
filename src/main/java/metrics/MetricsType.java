/*
 * DOWNLOAD_BADGE is FIRST, shared with CountKey.s, and WHATSAPP_BADGE is FOURTH, shared with
 * MetricsValues.COMPLETED.
 */
package metrics;

/** Tab badge counters under the names their readers use. */
public final class MetricsType {
    public static final MetricType DOWNLOAD_BADGE = MetricType.FIRST;
    public static final MetricType WHATSAPP_BADGE = MetricType.FOURTH;
}
