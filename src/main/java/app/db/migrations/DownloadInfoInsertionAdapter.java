/*
 * Binds a DownloadInfo to the insert statement that Room's EntityInsertionAdapter compiles from
 * createQuery. DownloadInfoDaoImpl uses this class as the insert half of its upsertion adapter.
 * Parameters 1 to 14 follow the field order taskId, completed, url, startTime, endTime, referer,
 * userAgent, cookies, filePath, totalBytes, mimeType, status, errorMessage, priority. The read
 * paths rebuild objects in this same order.
 */
package app.db.migrations;

import app.util.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInfoInsertionAdapter extends EntityInsertionAdapter {
    public DownloadInfoInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The SQL text is produced at runtime by AppUtils.decode. Its parameter order must match
        // the order used in bind below.
        return AppUtils.decode("uMe9qbuWYZOUpbmFq6ek393l2cXNi6+wtbGKjavMmcib2dnUzrCUvqfF39irj5XW0ObPxJWipb+4st7OutGVlM/s097Oom2qs7rXyp/cpc3PpcrbzqShdqbG3NGrj5XY0O3SxJWipbm9v9bUrMeJ0dzeypDJtqm/s7O/17fDYcjT6OHS1bGirpnFy9nA1pWUz+7czcluob+4vb7eu8iVkY/Pq7C+h5RqbpCWpHeiYaebuJajlYFtiXKQlqR3omGnm7iWo5I=");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        DownloadInfo entity = (DownloadInfo) obj;
        // Each String field is null-checked because Android's bindString rejects null. A null
        // field is written as SQL NULL instead.
        if (entity.taskId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.taskId);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(2, entity.completed ? 1 : 0);
        if (entity.url == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.url);
        }
        // Primitive fields have no null case and are bound directly as longs.
        statement.bindLong(4, entity.startTime);
        statement.bindLong(5, entity.endTime);
        if (entity.referer == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.referer);
        }
        if (entity.userAgent == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.userAgent);
        }
        if (entity.cookies == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.cookies);
        }
        if (entity.filePath == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.filePath);
        }
        statement.bindLong(10, entity.totalBytes);
        if (entity.mimeType == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.mimeType);
        }
        statement.bindLong(12, entity.status);
        if (entity.errorMessage == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.errorMessage);
        }
        // priority is the last parameter, at index 14.
        statement.bindLong(14, entity.priority);
    }
}
