package app.db2;

import android.database.Cursor;

import app.ads.DbUtil;

import app.core.RoomStatement;

import app.support.CursorUtil;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryRangesCallable implements Callable {
    public final RoomStatement statement;
    public final TimeRangeDao_Impl dao;

    public QueryRangesCallable(TimeRangeDao_Impl timeRangeDao_Impl, RoomStatement roomStatement) {
        this.dao = timeRangeDao_Impl;
        this.statement = roomStatement;
    }

    @Override
    public Object call() throws Exception {
        ArrayList arrayList;
        Cursor cursor = DbUtil.query(this.dao.db, this.statement);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decodeBase64Utf8(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decodeBase64Utf8(""));
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TimeRange timeRange = new TimeRange();
                timeRange.startTime = cursor.getLong(columnIndexOrThrow);
                timeRange.endTime = cursor.getLong(columnIndexOrThrow2);
                arrayList.add(timeRange);
            }
        } finally {
            cursor.close();
            this.statement.release();
        }
        return arrayList;
    }
}
