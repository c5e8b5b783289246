/*
 * Inserts one TimeRange through the DAO's insert adapter inside a transaction and returns Unit, so
 * a suspending caller gets a completed value.
 */
package app.db2;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertRangeCallable implements Callable {
    public final TimeRange range;
    public final TimeRangeDao_Impl dao;

    public InsertRangeCallable(TimeRangeDao_Impl timeRangeDao_Impl, TimeRange timeRange) {
        this.dao = timeRangeDao_Impl;
        this.range = timeRange;
    }

    @Override
    public Object call() throws Exception {
        // The commit happens only if insert returns normally; endTransaction in finally closes the
        // transaction on both the success and the failure path.
        this.dao.db.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.range);
            this.dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
