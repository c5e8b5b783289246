/*
 * Runs the prepared read query and maps each result row into an AdEntry, on behalf of
 * CacheDaoImpl.getAll.
 */
package cache;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class QueryTask implements Callable {
    public final CacheDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public QueryTask(final CacheDaoImpl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The query runs directly on the database, without copying the cursor and with no
        // cancellation signal.
        final Cursor cursor = DBUtil.query(owner.database, statement, false, null);
        try {
            // The list is sized from the row count; an empty result yields an empty list, never
            // null.
            final ArrayList<AdEntry> list = new ArrayList<>(cursor.getCount());
            // columns follow the bind order used by InsertAdapter
            while (cursor.moveToNext()) {
                final long rowId = cursor.getLong(0);
                final String placement = cursor.isNull(1) ? null : cursor.getString(1);
                final String creativeId = cursor.isNull(2) ? null : cursor.getString(2);
                final String adSource = cursor.isNull(3) ? null : cursor.getString(3);
                final long timestamp = cursor.getLong(4);
                // The constructor takes placement before rowId, unlike the column order, so the
                // values are rearranged here.
                final AdEntry adEntry = new AdEntry(placement, rowId, timestamp, creativeId, adSource);
                adEntry.payload = (cursor.isNull(5) ? null : cursor.getString(5));
                final double price = cursor.getDouble(6);
                adEntry.price = price;
                adEntry.currency = (cursor.isNull(7) ? null : cursor.getString(7));
                adEntry.region = (cursor.isNull(8) ? null : cursor.getString(8));
                adEntry.extra = (cursor.isNull(9) ? null : cursor.getString(9));
                // NULL columns give null fields, replacing the empty strings the constructor set.
                adEntry.note = (cursor.isNull(10) ? null : cursor.getString(10));
                list.add(adEntry);
            }
            return list;
        } finally {
            cursor.close();
            // release hands the query back to Room's pool, so this task must not be called twice.
            statement.release();
        }
    }
}
