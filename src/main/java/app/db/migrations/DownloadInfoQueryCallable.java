/*
 * Produces the list that the LiveData from observeDownloads publishes. Each call runs the bound
 * RoomSQLiteQuery against the DAO's database and maps every row to a new DownloadInfo. Unlike
 * getAll, it finds columns by name, so the query's column order does not matter. However, every
 * looked-up column must exist, or getColumnIndexOrThrow throws before any row is read. The
 * callable keeps the same query for its whole life, because Room may call it again after every
 * invalidation, and it releases the query only in finalize.
 */
package app.db.migrations;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.util.AppUtils;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class DownloadInfoQueryCallable implements Callable {
    /**
     * dao is used only for its database. The query's bound arguments stay unchanged across calls.
     */
    public final DownloadInfoDaoImpl dao;
    /**
     * statement holds the completed and priority values bound by observeDownloads. Every rerun
     * uses those same values.
     */
    public final RoomSQLiteQuery statement;

    public DownloadInfoQueryCallable(DownloadInfoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        // Room's LiveData runs this on its query executor, so no main-thread assertion is made
        // here. false requests the cursor itself rather than a copy, and null passes no
        // cancellation signal.
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Column indexes are resolved once per call, before the loop. Each row is then read by
            // int position, and a missing column fails fast with an exception.
            int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int refererIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int cookiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int totalBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, AppUtils.decode(""));
            // The list is presized to the row count. No matching rows produces an empty list, not
            // null.
            final ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final DownloadInfo db_obj = new DownloadInfo();
                final String tmp;
                // A text column that is SQL NULL becomes Java null. This overrides field defaults
                // such as the empty-string taskId and userAgent.
                if (cursor.isNull(taskIdIndex)) {
                    tmp = null;
                } else {
                    tmp = cursor.getString(taskIdIndex);
                }
                db_obj.taskId = tmp;
                final boolean _tmp;
                // Any nonzero integer reads as true. For example, 1 gives true and 0 gives false.
                _tmp = cursor.getInt(completedIndex) != 0;
                db_obj.completed = _tmp;
                final String _tmp_1;
                if (cursor.isNull(urlIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(urlIndex);
                }
                db_obj.url = _tmp_1;
                final long _tmp_2;
                _tmp_2 = cursor.getLong(startTimeIndex);
                db_obj.startTime = _tmp_2;
                final long _tmp_3;
                _tmp_3 = cursor.getLong(endTimeIndex);
                db_obj.endTime = _tmp_3;
                final String _tmp_4;
                if (cursor.isNull(refererIndex)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getString(refererIndex);
                }
                db_obj.referer = _tmp_4;
                final String _tmp_5;
                if (cursor.isNull(userAgentIndex)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(userAgentIndex);
                }
                db_obj.userAgent = _tmp_5;
                final String _tmp_6;
                if (cursor.isNull(cookiesIndex)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = cursor.getString(cookiesIndex);
                }
                db_obj.cookies = _tmp_6;
                final String _tmp_7;
                if (cursor.isNull(filePathIndex)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = cursor.getString(filePathIndex);
                }
                db_obj.filePath = _tmp_7;
                final long _tmp_8;
                _tmp_8 = cursor.getLong(totalBytesIndex);
                db_obj.totalBytes = _tmp_8;
                final String _tmp_9;
                if (cursor.isNull(mimeTypeIndex)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = cursor.getString(mimeTypeIndex);
                }
                db_obj.mimeType = _tmp_9;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(statusIndex);
                db_obj.status = _tmp_10;
                final String _tmp_11;
                if (cursor.isNull(errorMessageIndex)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = cursor.getString(errorMessageIndex);
                }
                db_obj.errorMessage = _tmp_11;
                final int _tmp_12;
                _tmp_12 = cursor.getInt(priorityIndex);
                db_obj.priority = _tmp_12;
                // Rows are appended in cursor order, so the list keeps whatever order the query
                // returns.
                result.add(db_obj);
            }
            // A new list is built on each call, so a list already published is never modified by a
            // later run.
            return result;
        } finally {
            // Only the cursor is closed. The query stays acquired because the next invalidation
            // reruns it.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to RoomSQLiteQuery's shared pool once this callable is collected.
        this.statement.release();
    }
}
