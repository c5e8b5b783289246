/*
 * Mutable holder for start, end and elapsed times stored as longs.
 */
package metrics;

public final class TimingStats {
    public long startTime;
    public long endTime;
    public long elapsed;

    public TimingStats() {
    }

    /**
     * Stores the three values as given. Elapsed is not computed from start and end.
     */
    public TimingStats(long startTime, long endTime, long elapsed) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.elapsed = elapsed;
    }
}
