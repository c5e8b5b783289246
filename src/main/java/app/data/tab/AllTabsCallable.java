/*
 * Runs a prepared Room query and turns each cursor row into a TabEntry, for TabDaoImpl.getAll to
 * hand to a LiveData that re-runs it whenever the table changes.
 */
package app.data.tab;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class AllTabsCallable implements Callable<List<TabEntry>> {
    public final TabDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AllTabsCallable(final TabDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The query is released only when this callable is collected, because the LiveData may invoke
     * call() many times with the same statement.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final List<TabEntry> call() {
        // The cursor is not copied and no cancellation signal is passed. An empty result gives an
        // empty list, never null.
        final Cursor query = DBUtil.query(dao.database, this.statement, false, null);
        try {
            final ArrayList<TabEntry> list = new ArrayList<TabEntry>(query.getCount());
            // Columns are read by position: id, title, url, type, createdAt
            while (query.moveToNext()) {
                final TabEntry tabEntry = new TabEntry();
                tabEntry.id = query.getLong(0);
                String title;
                // Title and url columns may be NULL and are then stored as null; id, type and
                // createdAt are read directly as numbers.
                if (query.isNull(1)) {
                    title = null;
                } else {
                    title = query.getString(1);
                }
                tabEntry.title = title;
                String url;
                if (query.isNull(2)) {
                    url = null;
                } else {
                    url = query.getString(2);
                }
                tabEntry.url = url;
                tabEntry.type = query.getInt(3);
                tabEntry.createdAt = query.getLong(4);
                list.add(tabEntry);
            }
            return list;
        } finally {
            query.close();
        }
    }
}
