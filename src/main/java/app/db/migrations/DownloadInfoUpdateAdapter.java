/*
 * Binds a DownloadInfo to the update statement that Room's EntityDeletionOrUpdateAdapter compiles
 * from createQuery. DownloadInfoDaoImpl uses this class as the update half of its upsertion
 * adapter, which reaches it only after an insert conflicts. Parameters 1 to 14 carry the same
 * fields, in the same order, as the insert adapter. A fifteenth parameter repeats taskId.
 */
package app.db.migrations;

import app.util.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DownloadInfoUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The SQL text is produced at runtime by AppUtils.decode. It must take fifteen parameters
        // in the order bound below.
        return AppUtils.decode("xMmupb2HYaqKwOHTt9KWzLjn0NPJYpSPmnHKzq/DVaWPuJbE2LKmuJnFy9nA1pWIrJmpkMmworersYqia6JhyNPu3MXdq7C4pnGnhYqPldvY88/EiX9hiXKx1864yInh397KhKZigHamyM/Hq4NyiK6lytnbrqFqg3GpkavTltzX2YqhiYFtqqrA4dO30pbMw+LXyclifmqFfcrZs9iiysTr1sSJf2GJcrHO1MLRodfQ3b3Yyra2vaZxp4WKj5Xd4eLKhKZigHamxtzRn9ylzc+Zp4SoYpiSi6OvhavMmciPtoqj");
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
        statement.bindLong(14, entity.priority);
        // taskId is bound twice: first among the field values and again as the last argument after
        // priority. Both come from the same field, so the two slots always hold the same value.
        // For example, taskId "abc" fills index 1 and index 15 with "abc".
        if (entity.taskId == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.taskId);
        }
    }
}
