/*
 * Deletes a tab row by binding only its id, so no other TabEntry field affects which row is
 * removed. TabDaoImpl.deleteTab calls it inside a transaction.
 */
package app.data.tab;

import app.util.AppUtils;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TabDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public TabDeletionAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqLiteStatement, final Object o) {
        sqLiteStatement.bindLong(1, ((TabEntry) o).id);
    }
}
