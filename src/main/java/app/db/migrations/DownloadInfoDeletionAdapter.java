/*
 * Deletes one DownloadInfo row by taskId. Room's EntityDeletionOrUpdateAdapter compiles the SQL
 * from createQuery, calls bind for the entity and executes the statement, as
 * DownloadInfoDaoImpl.delete does inside its transaction.
 */
package app.db.migrations;

import app.util.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInfoDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public DownloadInfoDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return AppUtils.decode("");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        String taskId = ((DownloadInfo) entity).taskId;
        // A null taskId is bound as SQL NULL instead of being passed to bindString.
        if (taskId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, taskId);
        }
    }
}
