/*
 * Binds a TabEntry to the update statement that TabDaoImpl.updateTab runs in a transaction.
 */
package app.data.tab;

import app.util.AppUtils;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TabUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public TabUpdateAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return AppUtils.decodeBase64Utf8("xMmupb2HYZmYcaunmrWJiM/Ny8bJYpSPmnHKzq/DVaWPuJbE3rStqmaOiqR3w6nR4+XPxIl/YYlysd7eu8iViKyZqZDJtqq3q8TexrjTlYismamEwIqGnItxys6vw1Wlj7g=");
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqLiteStatement, final Object o) {
        final TabEntry value = (TabEntry) o;
        // Positions 1 to 5 are bound as in the insert adapter, with a null title or url bound as
        // NULL. id is bound again at 6, so an entry with id 7 binds 7 at both 1 and 6, and the id
        // column is rewritten with its own value.
        sqLiteStatement.bindLong(1, value.id);
        if (value.title == null) {
            sqLiteStatement.bindNull(2);
        } else {
            sqLiteStatement.bindString(2, value.title);
        }
        if (value.url == null) {
            sqLiteStatement.bindNull(3);
        } else {
            sqLiteStatement.bindString(3, value.url);
        }
        sqLiteStatement.bindLong(4, value.type);
        sqLiteStatement.bindLong(5, value.createdAt);
        // Key of the row to update
        sqLiteStatement.bindLong(6, value.id);
    }
}
