/*
 * Shared SQL statement that TabDaoImpl.delete acquires, runs with executeUpdateDelete inside a
 * transaction, and then releases for reuse.
 */
package app.data.tab;

import app.util.AppUtils;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TabClearAllStatement extends SharedSQLiteStatement {
    public TabClearAllStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        AppUtils.decodeBase64Utf8("");
        return AppUtils.decodeBase64Utf8("");
    }
}
