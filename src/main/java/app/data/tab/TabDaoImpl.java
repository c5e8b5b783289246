/*
 * Implements tab storage on a Room database by sending each write to an adapter or shared
 * statement and each read to a prepared query. Every write asserts it is off the main thread and
 * runs in its own transaction, so callers such as the runnables must use a background thread.
 * count returns a number directly. getAll returns a LiveData that re-runs AllTabsCallable whenever
 * the watched table is invalidated.
 */
package app.data.tab;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.j0_2;

import app.util.AppUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TabDaoImpl implements TabDao {
    public final RoomDatabase database;
    public final TabInsertionAdapter insertionAdapter;
    public final TabDeletionAdapter deletionAdapter;
    public final TabUpdateAdapter updateAdapter;
    public final TabClearAllStatement clearAllStatement;

    public TabDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new TabInsertionAdapter(database);
        this.deletionAdapter = new TabDeletionAdapter(database);
        this.updateAdapter = new TabUpdateAdapter(database);
        this.clearAllStatement = new TabClearAllStatement(database);
    }

    @Override
    public final void deleteTab(final TabEntry tab) {
        // setTransactionSuccessful is the last step inside try, so if the adapter throws, finally
        // ends the transaction without it and the change rolls back. Insert and update follow the
        // same pattern.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(tab);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateTab(final TabEntry tab) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(tab);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertTab(final TabEntry tab) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(tab);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete() {
        this.database.assertNotMainThread();
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when execution fails.
        final SupportSQLiteStatement acquire = this.clearAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearAllStatement.release(acquire);
        }
    }

    @Override
    public final int count() {
        // Used only once here, so the query object is released in finally right after the cursor
        // closes.
        final RoomSQLiteQuery acquire = j0_2.b("wr62qayWYY2Vpri5c8yZkY+/vLO2YrWrqA==", "wr62qayWYY2Vpri5c8yZkY+/vLO2YrWrqA==", 0);
        this.database.assertNotMainThread();
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int count;
            // No row gives 0; otherwise the result is the first column of the first row.
            if (query.moveToFirst()) {
                count = query.getInt(0);
            } else {
                count = 0;
            }
            return count;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final LiveData getAll() {
        final RoomSQLiteQuery acquire = j0_2.b("wr62qayWYaq6sszFecOezM+Zq7eJoqqupn2Kxb/El8id2d/W1aJhi5lxytq9z5WUj9nexcuib6q6ut7RsMNVqcKZytjStq2vpn2Kxb/El8id2d7d2aehaoekisW/3KXNz6WKxN2jo6p0sd7OuMio3NDm2sSJg5RqpsXT0rDWqcnc6cqEr5SQl2bFy8drsoestMuKpsJitbOztt3ZrNCliLO+vac=",
                "wr62qayWYaq6sszFecOezM+Zq7eJoqqupn2Kxb/El8id2d/W1aJhi5lxytq9z5WUj9nexcuib6q6ut7RsMNVqcKZytjStq2vpn2Kxb/El8id2d7d2aehaoekisW/3KXNz6WKxN2jo6p0sd7OuMio3NDm2sSJg5RqpsXT0rDWqcnc6cqEr5SQl2bFy8drsoestMuKpsJitbOztt3ZrNCliLO+vac=",
                0);
        // Unlike in count, the query is not released here; AllTabsCallable keeps it and releases
        // it in finalize. The false argument means the callable does not run inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] {AppUtils.decodeBase64Utf8("49rM")}, false, new AllTabsCallable(this, acquire));
    }
}
