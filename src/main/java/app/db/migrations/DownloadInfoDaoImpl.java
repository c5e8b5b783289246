/*
 * Implements DownloadInfoDao on a RoomDatabase by pairing each operation with a helper built once
 * in the constructor: a deletion adapter, two shared delete statements, and an upsertion adapter
 * that combines the insert and update adapters. Every write first asserts that it is off the main
 * thread. It then runs inside a transaction that is committed only if the step returns normally,
 * and the transaction is ended in finally. getAll maps cursor columns onto new DownloadInfo
 * objects. observeDownloads defers the same mapping to DownloadInfoQueryCallable, which Room
 * reruns whenever the tracked table is invalidated.
 */
package app.db.migrations;

import androidx.room.util.DBUtil;

import android.database.Cursor;



import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.EntityUpsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInfoDaoImpl implements DownloadInfoDao {
    public final RoomDatabase database;
    public final DownloadInfoDeletionAdapter deletionAdapter;
    public final DeleteByUrlStatement deleteByUrlStatement;
    public final DeleteByIdStatement deleteByIdStatement;
    public final EntityUpsertionAdapter upsertionAdapter;

    public DownloadInfoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.deletionAdapter = new DownloadInfoDeletionAdapter(database);
        this.deleteByUrlStatement = new DeleteByUrlStatement(database);
        this.deleteByIdStatement = new DeleteByIdStatement(database);
        // EntityUpsertionAdapter tries the insert adapter first. It falls back to the update
        // adapter when the insert fails on a unique-constraint conflict.
        this.upsertionAdapter = new EntityUpsertionAdapter(new DownloadInfoInsertionAdapter(database), new DownloadInfoUpdateAdapter(database));
    }

    @Override
    public void upsertAll(final List<DownloadInfo> downloads) {
        // Throws on the main thread unless the database was built to allow main-thread queries.
        this.database.assertNotMainThread();
        // The whole list is written in one transaction. If any element throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row already
        // written.
        this.database.beginTransaction();
        try {
            this.upsertionAdapter.upsert(downloads);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(final String id) {
        this.database.assertNotMainThread();
        // acquire returns the shared compiled statement when it is free, or a new one when it is
        // in use. The statement is rebound on every call, so no argument from an earlier call
        // carries over.
        final SupportSQLiteStatement stmt = this.deleteByIdStatement.acquire();
        // SQLite parameter indexes start at 1. A null id is bound as SQL NULL rather than passed
        // to bindString.
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            // The affected row count is discarded, so deleting an id that does not exist still
            // completes normally.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction and runs even if the delete throws, so the shared
            // statement is always returned.
            this.deleteByIdStatement.release(stmt);
        }
    }

    @Override
    public void delete(final DownloadInfo di) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handle binds the entity's taskId into the deletion statement and executes it.
            this.deletionAdapter.handle(di);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByUrl(final String url) {
        this.database.assertNotMainThread();
        // Same acquire, bind, transaction and release sequence as deleteById, with the URL as the
        // only bound value.
        final SupportSQLiteStatement stmt = this.deleteByUrlStatement.acquire();
        if (url == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, url);
        }
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByUrlStatement.release(stmt);
        }
    }

    @Override
    public ArrayList getAll() {
        // An argument count of 0 means the read binds no parameters.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" + "", 0);
        this.database.assertNotMainThread();
        // false asks for the cursor itself rather than a copy, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The list is presized to the row count, so a table with no rows yields an empty list
            // rather than null.
            final ArrayList result = new ArrayList(cursor.getCount());
            // Columns are read by fixed position, 0 to 13, in the same order the insert adapter
            // binds parameters 1 to 14. The query's column order must therefore stay taskId,
            // completed, url, startTime, endTime, referer, userAgent, cookies, filePath,
            // totalBytes, mimeType, status, errorMessage, priority.
            while (cursor.moveToNext()) {
                final DownloadInfo db_obj = new DownloadInfo();
                final String tmp;
                // A text column that is SQL NULL becomes Java null. This overrides field defaults
                // such as the empty-string taskId and userAgent.
                if (cursor.isNull(0)) {
                    tmp = null;
                } else {
                    tmp = cursor.getString(0);
                }
                db_obj.taskId = tmp;
                final boolean _tmp;
                // Booleans are stored as integers, and any nonzero value reads as true. For
                // example, 1 gives true and 0 gives false.
                _tmp = cursor.getInt(1) != 0;
                db_obj.completed = _tmp;
                final String _tmp_1;
                if (cursor.isNull(2)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(2);
                }
                db_obj.url = _tmp_1;
                final long _tmp_2;
                _tmp_2 = cursor.getLong(3);
                db_obj.startTime = _tmp_2;
                final long _tmp_3;
                _tmp_3 = cursor.getLong(4);
                db_obj.endTime = _tmp_3;
                final String _tmp_4;
                if (cursor.isNull(5)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getString(5);
                }
                db_obj.referer = _tmp_4;
                final String _tmp_5;
                if (cursor.isNull(6)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(6);
                }
                db_obj.userAgent = _tmp_5;
                final String _tmp_6;
                if (cursor.isNull(7)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(7);
                }
                db_obj.cookies = _tmp_6;
                final String _tmp_7;
                if (cursor.isNull(8)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(8);
                }
                db_obj.filePath = _tmp_7;
                final long _tmp_8;
                _tmp_8 = cursor.getLong(9);
                db_obj.totalBytes = _tmp_8;
                final String _tmp_9;
                if (cursor.isNull(10)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getString(10);
                }
                db_obj.mimeType = _tmp_9;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(11);
                db_obj.status = _tmp_10;
                final String _tmp_11;
                if (cursor.isNull(12)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getString(12);
                }
                db_obj.errorMessage = _tmp_11;
                final int _tmp_12;
                _tmp_12 = cursor.getInt(13);
                db_obj.priority = _tmp_12;
                result.add(db_obj);
            }
            return result;
        } finally {
            // Both cleanups sit in finally, so the cursor is closed and the query returned to its
            // pool even if mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData observeDownloads(final int priority, final boolean completed) {
        // Four arguments: completed fills slots 1 and 2, and priority fills slots 3 and 4. The
        // query text must use each value twice in that order. For example, priority 2 with
        // completed true binds 1, 1, 2, 2.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" + "", 4);
        long _tmp;
        _tmp = completed ? 1L : 0L;
        query.bindLong(1, _tmp);
        long _tmp_1;
        _tmp_1 = completed ? 1L : 0L;
        query.bindLong(2, _tmp_1);
        query.bindLong(3, priority);
        query.bindLong(4, priority);
        // Ownership of the query passes to the callable, which reruns it on each invalidation and
        // releases it in its finalize method. For that reason it is not released here.
        return this.database.getInvalidationTracker().createLiveData(new String[]{AppUtils.decode("")}, false, new DownloadInfoQueryCallable(this, query));
    }
}
