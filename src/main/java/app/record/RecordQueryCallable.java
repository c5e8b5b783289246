/*
 * Runs its RoomSQLiteQuery through Room and maps each cursor row into a new BookmarkRecord,
 * returning them in an ArrayList. The query lives as long as the callable, since LiveData may call
 * it many times.
 */
package app.record;

import androidx.room.util.DBUtil;
import app.bookmark.BookmarkRecord;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordQueryCallable implements Callable {
    public final RecordDaoImpl dao;
    public final RoomSQLiteQuery query;

    public RecordQueryCallable(RecordDaoImpl recordDaoImpl, RoomSQLiteQuery roomStatement) {
        this.dao = recordDaoImpl;
        this.query = roomStatement;
    }

    @Override
    public final void finalize() {
        // The pooled query is released only when this callable is collected, not after each call.
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Columns are read by position, 0 to 3, as title, url, hash and timestamp, so the
            // query must select them in that order; hash is read as an int.
            while (cursor.moveToNext()) {
                BookmarkRecord bookmarkRecord = new BookmarkRecord();
                bookmarkRecord.title = cursor.isNull(0) ? null : cursor.getString(0);
                bookmarkRecord.url = cursor.isNull(1) ? null : cursor.getString(1);
                bookmarkRecord.hash = cursor.getInt(2);
                bookmarkRecord.timestamp = cursor.getLong(3);
                arrayList.add(bookmarkRecord);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
