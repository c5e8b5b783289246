/*
 * Runs a prepared Room query and maps each result row to a new TimeRange, reading start and end
 * times from two columns looked up by name. TimeRangeDao_Impl.findBetween builds and binds the
 * statement, then hands this callable to TransactionHelper.
 */
package app.db2;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryRangesCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final TimeRangeDao_Impl dao;

    public QueryRangesCallable(TimeRangeDao_Impl timeRangeDao_Impl, RoomSQLiteQuery roomStatement) {
        this.dao = timeRangeDao_Impl;
        this.statement = roomStatement;
    }

    @Override
    public Object call() throws Exception {
        ArrayList arrayList;
        Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
        try {
            // Both column indexes are resolved once, before the loop; getColumnIndexOrThrow throws
            // if a column is absent, and finally still closes the cursor and releases the
            // statement.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decodeBase64Utf8(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decodeBase64Utf8(""));
            // Pre-sized to the cursor's row count so the list does not grow while it fills; an
            // empty result gives an empty list, not null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TimeRange timeRange = new TimeRange();
                timeRange.startTime = cursor.getLong(columnIndexOrThrow);
                timeRange.endTime = cursor.getLong(columnIndexOrThrow2);
                arrayList.add(timeRange);
            }
        } finally {
            // Runs on success and failure alike; release hands the acquired statement back to
            // Room's pool, so it must not be bound or run again after this callable finishes.
            cursor.close();
            this.statement.release();
        }
        return arrayList;
    }
}
