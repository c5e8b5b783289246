/*
 * Supplies Room with the SQL for a reusable statement that DownloadInfoDaoImpl.deleteById
 * acquires, binds with one id argument, then releases.
 */
package app.db.migrations;

import app.util.AppUtils;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        AppUtils.decode("");
        return AppUtils.decode("");
    }
}
