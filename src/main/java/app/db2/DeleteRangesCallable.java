/*
 * Deletes a list of TimeRange rows inside one database transaction, using the owning DAO's
 * database and delete adapter; TimeRangeDao_Impl.deleteRanges hands it to TransactionHelper to
 * run.
 */
package app.db2;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteRangesCallable implements Callable {
    public final List list;
    public final TimeRangeDao_Impl dao;

    public DeleteRangesCallable(TimeRangeDao_Impl timeRangeDao_Impl, List list) {
        this.dao = timeRangeDao_Impl;
        this.list = list;
    }

    @Override
    // java.util.concurrent.Callable
    public Object call() throws Exception {
        // The transaction makes the batch all-or-nothing: if handleMultiple throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back every
        // delete in the list.
        this.dao.db.beginTransaction();
        try {
            this.dao.deleteAdapter.handleMultiple(this.list);
            this.dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
