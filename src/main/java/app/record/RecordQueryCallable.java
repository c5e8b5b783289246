package app.record;

import app.ads.DbUtil;
import app.bookmark.BookmarkRecord;
import app.core.RoomStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordQueryCallable implements Callable {
    public final RecordDaoImpl dao;
    public final RoomStatement query;

    public RecordQueryCallable(RecordDaoImpl recordDaoImpl, RoomStatement roomStatement) {
        this.dao = recordDaoImpl;
        this.query = roomStatement;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DbUtil.query(this.dao.__db, this.query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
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
