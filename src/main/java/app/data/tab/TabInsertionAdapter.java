/*
 * Binds a TabEntry to the insert statement that TabDaoImpl.insertTab runs.
 */
package app.data.tab;

import app.util.AppUtils;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TabInsertionAdapter extends EntityInsertionAdapter {
    public TabInsertionAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqLiteStatement, final Object o) {
        final TabEntry value = (TabEntry) o;
        // Parameters go in the order id, title, url, type, createdAt, the same column order
        // AllTabsCallable reads. A null title or url is bound as SQL NULL instead of being passed
        // to bindString.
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
    }
}
