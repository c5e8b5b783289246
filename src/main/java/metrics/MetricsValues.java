/*
 * Another name for MetricType.FOURTH, the same counter as MetricsType.WHATSAPP_BADGE.
 */
package metrics;

/** Counter of finished WhatsApp saves. */
public final class MetricsValues {
    public static final MetricType COMPLETED = MetricType.FOURTH;
}
