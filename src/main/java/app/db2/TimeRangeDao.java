/*
 * Suspending data-access contract for time ranges: insert one, delete a list, and find ranges
 * between two long bounds.
 */
package app.db2;

import java.util.List;

public interface TimeRangeDao {
    Object insertRange(TimeRange range, continuation.SuspendContinuation continuation);
    Object deleteRanges(List list, continuation.SuspendContinuation continuation);
    Object findBetween(long start, long end, continuation.SuspendContinuation continuation);

}
