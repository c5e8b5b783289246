/*
 * Room data-access code for BookmarkRecord rows. Each write method checks that it is off the main
 * thread, opens a transaction on the shared RoomDatabase, runs one prepared-statement adapter and
 * commits, while observeAll returns LiveData backed by a RecordQueryCallable. The three adapters
 * are created once in the constructor and reused. Each one binds record fields to statement
 * placeholders in a fixed order that must match its query text.
 */
package app.record;

import androidx.lifecycle.j0_2;

import app.bookmark.BookmarkRecord;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util.AppUtils;

public final class RecordDaoImpl implements RecordDao {
    public final RecordDeleteAdapter __deletionAdapterOfBookmarkRecord;
    public final RecordInsertAdapter __insertionAdapterOfBookmarkRecord;
    public final RoomDatabase __db;
    public final RecordUpdateAdapter __updateAdapterOfBookmarkRecord;

    public RecordDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfBookmarkRecord = new RecordInsertAdapter(roomDatabase);
        this.__deletionAdapterOfBookmarkRecord = new RecordDeleteAdapter(roomDatabase);
        this.__updateAdapterOfBookmarkRecord = new RecordUpdateAdapter(roomDatabase);
    }

    /**
     * Binds four placeholders in the order title, url, hash, timestamp; null strings become SQL
     * NULL rather than going to bindString.
     */
    public static final class RecordInsertAdapter extends EntityInsertionAdapter {
        @Override
        public final String createQuery() {
            return AppUtils.decodeBase64Utf8("");
        }

        public RecordInsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object o) {
            BookmarkRecord bookmarkRecord = (BookmarkRecord) o;
            String title = bookmarkRecord.title;
            if (title == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, title);
            }
            String url = bookmarkRecord.url;
            if (url == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, url);
            }
            statement.bindLong(3, bookmarkRecord.hash);
            statement.bindLong(4, bookmarkRecord.timestamp);
        }
    }

    @Override // app.record.RecordDao
    public final void insert(final BookmarkRecord bookmarkRecord) {
        // Room throws here on the main thread unless main-thread queries were allowed when the
        // database was built, so callers must use a background thread.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the insert back.
            this.__insertionAdapterOfBookmarkRecord.insert(bookmarkRecord);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Only url is bound, at placeholder 1; title, hash and timestamp play no part in a delete.
     */
    public static final class RecordDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        @Override
        public final String createQuery() {
            return AppUtils.decodeBase64Utf8("");
        }

        public RecordDeleteAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object o) {
            String url = ((BookmarkRecord) o).url;
            if (url == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, url);
            }
        }
    }

    @Override // app.record.RecordDao
    public final void delete(final BookmarkRecord bookmarkRecord) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Same transaction pattern as insert: a throw here leaves the delete uncommitted.
            this.__deletionAdapterOfBookmarkRecord.handle(bookmarkRecord);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public static final class RecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
        @Override
        public final String createQuery() {
            return AppUtils.decodeBase64Utf8("");
        }

        public RecordUpdateAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, Object o) {
            // Binds the same four values as the insert adapter, then url again at placeholder 5,
            // so a record with url "u" binds "u" at both index 2 and index 5.
            BookmarkRecord bookmarkRecord = (BookmarkRecord) o;
            String title = bookmarkRecord.title;
            if (title == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, title);
            }
            String url = bookmarkRecord.url;
            if (url == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, url);
            }
            statement.bindLong(3, bookmarkRecord.hash);
            statement.bindLong(4, bookmarkRecord.timestamp);
            String keyUrl = bookmarkRecord.url;
            if (keyUrl == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, keyUrl);
            }
        }
    }

    @Override // app.record.RecordDao
    public final void update(final BookmarkRecord bookmarkRecord) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Same commit-or-roll-back pattern as insert and delete.
            this.__updateAdapterOfBookmarkRecord.handle(bookmarkRecord);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.record.RecordDao
    public final LiveData observeAll() {
        // Room re-runs RecordQueryCallable on a background executor whenever the named table is
        // invalidated by a write, so observers get a fresh list after each insert, update or
        // delete. The false argument means the query runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{AppUtils.decodeBase64Utf8("")}, false, new RecordQueryCallable(this, j0_2.b("", "", 0)));
    }
}
