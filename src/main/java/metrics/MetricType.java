/*
 * Four constants; TASKS is another name for THIRD, not a fifth counter.
 */
package metrics;

/** The four finished-download counters kept in MMKV: all downloads, browser (priority 0), Instagram (1), WhatsApp (6). */
public enum MetricType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH;

    /** Instagram tab badge. */
    public static final MetricType TASKS = THIRD;
}
