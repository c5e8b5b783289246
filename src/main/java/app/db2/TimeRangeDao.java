package app.db2;

import java.util.List;

public interface TimeRangeDao {
    Object insertRange(TimeRange range, InsertContinuation continuation);
    Object deleteRanges(List list, DeleteContinuation continuation);
    Object findBetween(long start, long end, QueryContinuation continuation);

}
