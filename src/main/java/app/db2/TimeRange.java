/*
 * Plain mutable row holding one range's start and end times as longs.
 */
package app.db2;

public final class TimeRange {
    public long startTime;
    public long endTime;
}
