/*
 * Removes AdEntry rows through Room's delete adapter, matching each row by its rowId.
 */
package cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.util.AppUtils;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return AppUtils.decodeBase64Utf8("");
    }

    public DeleteAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object obj) {
        // Only rowId is bound, as parameter 1; no other field plays a part in which row is
        // deleted.
        supportSQLiteStatement.bindLong(1, ((AdEntry) obj).rowId);
    }
}
