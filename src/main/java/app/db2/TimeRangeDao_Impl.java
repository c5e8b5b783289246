/*
 * Room-style DAO for TimeRange rows. Each public method wraps the work in a Callable that reads
 * back into this object's db and adapters, then passes it with the caller's continuation to
 * TransactionHelper. Inserts and deletes go through adapters that bind entity fields to prepared
 * statements, while findBetween binds two bounds into a pooled query. The three fields are final,
 * set once in the constructor, and read directly by the callables.
 */
package app.db2;

import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.AppUtils;
import app.util.TransactionHelper;

import java.util.List;

public final class TimeRangeDao_Impl implements TimeRangeDao {
    public final RoomDatabase db;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    /**
     * Both adapters are built on the same database that the callables open their transactions on.
     */
    public TimeRangeDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new InsertAdapter(roomDatabase);
        this.deleteAdapter = new DeleteAdapter(roomDatabase);
    }

    @Override
    public final Object insertRange(TimeRange timeRange, continuation.SuspendContinuation continuation) {
        return TransactionHelper.executeInTransaction(this.db, new InsertRangeCallable(this, timeRange), continuation);
    }

    @Override
    public final Object deleteRanges(List list, continuation.SuspendContinuation continuation) {
        return TransactionHelper.executeInTransaction(this.db, new DeleteRangesCallable(this, list), continuation);
    }

    @Override
    public final Object findBetween(long start, long end, continuation.SuspendContinuation continuation) {
        AppUtils.decodeBase64Utf8("");
        // acquire is told the statement has 2 arguments, matching the two bindLong calls; indexes
        // are 1-based, so start goes to slot 1 and end to slot 2.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(AppUtils.decodeBase64Utf8(""), 2);
        statement.bindLong(1, start);
        statement.bindLong(2, end);
        // A new signal is made for each call, so one query's signal is never shared with another
        // query.
        CancellationSignal signal = new CancellationSignal();
        return TransactionHelper.executeWithSignal(this.db, signal, new QueryRangesCallable(this, statement), continuation);
    }

    public static final class InsertAdapter extends EntityInsertionAdapter {
        public InsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return AppUtils.decodeBase64Utf8("");
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
            // The adapter is untyped, so the entity is cast; passing anything other than a
            // TimeRange throws ClassCastException.
            TimeRange timeRange = (TimeRange) entity;
            supportSQLiteStatement.bindLong(1, timeRange.startTime);
            supportSQLiteStatement.bindLong(2, timeRange.endTime);
        }
    }

    public static final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {
        public DeleteAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final String createQuery() {
            return AppUtils.decodeBase64Utf8("");
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
            // Only startTime is bound, to parameter 1; the entity's endTime is never passed to the
            // delete statement.
            supportSQLiteStatement.bindLong(1, ((TimeRange) entity).startTime);
        }
    }
}
