/*
 * Supplies Room with the SQL for a reusable statement that DownloadInfoDaoImpl.deleteByUrl
 * acquires, binds with one URL argument, then releases.
 */
package app.db.migrations;

import app.util.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByUrlStatement extends SharedSQLiteStatement {
    public DeleteByUrlStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        AppUtils.decode("");
        return AppUtils.decode("");
    }
}
