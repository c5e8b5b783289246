package app.record;

import androidx.lifecycle.j0_2;

import app.bookmark.BookmarkRecord;
import app.core.EntityDeletionOrUpdateAdapter;
import app.core.EntityInsertionAdapter;
import app.core.ObservableQuery;
import app.core.RoomDatabase;
import app.db.SupportSQLiteStatement;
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

    public static final class RecordInsertAdapter extends EntityInsertionAdapter {
        @Override
        public final String b() {
            return AppUtils.decodeBase64Utf8("");
        }

        public RecordInsertAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void d(SupportSQLiteStatement statement, Object o) {
            BookmarkRecord bookmarkRecord = (BookmarkRecord) o;
            String title = bookmarkRecord.title;
            if (title == null) {
                statement.P(1);
            } else {
                statement.e(1, title);
            }
            String url = bookmarkRecord.url;
            if (url == null) {
                statement.P(2);
            } else {
                statement.e(2, url);
            }
            statement.z(3, bookmarkRecord.hash);
            statement.z(4, bookmarkRecord.timestamp);
        }
    }

    @Override // app.record.RecordDao
    public final void insert(final BookmarkRecord bookmarkRecord) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfBookmarkRecord.e(bookmarkRecord);
            this.__db.s();
        } finally {
            this.__db.f();
        }
    }

    public static final class RecordDeleteAdapter extends EntityDeletionOrUpdateAdapter {
        @Override
        public final String b() {
            return AppUtils.decodeBase64Utf8("");
        }

        public RecordDeleteAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void d(SupportSQLiteStatement statement, Object o) {
            String url = ((BookmarkRecord) o).url;
            if (url == null) {
                statement.P(1);
            } else {
                statement.e(1, url);
            }
        }
    }

    @Override // app.record.RecordDao
    public final void delete(final BookmarkRecord bookmarkRecord) {
        this.__db.b();
        this.__db.c();
        try {
            this.__deletionAdapterOfBookmarkRecord.e(bookmarkRecord);
            this.__db.s();
        } finally {
            this.__db.f();
        }
    }

    public static final class RecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {
        @Override
        public final String b() {
            return AppUtils.decodeBase64Utf8("");
        }

        public RecordUpdateAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public final void d(SupportSQLiteStatement statement, Object o) {
            BookmarkRecord bookmarkRecord = (BookmarkRecord) o;
            String title = bookmarkRecord.title;
            if (title == null) {
                statement.P(1);
            } else {
                statement.e(1, title);
            }
            String url = bookmarkRecord.url;
            if (url == null) {
                statement.P(2);
            } else {
                statement.e(2, url);
            }
            statement.z(3, bookmarkRecord.hash);
            statement.z(4, bookmarkRecord.timestamp);
            String keyUrl = bookmarkRecord.url;
            if (keyUrl == null) {
                statement.P(5);
            } else {
                statement.e(5, keyUrl);
            }
        }
    }

    @Override // app.record.RecordDao
    public final void update(final BookmarkRecord bookmarkRecord) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfBookmarkRecord.e(bookmarkRecord);
            this.__db.s();
        } finally {
            this.__db.f();
        }
    }

    @Override // app.record.RecordDao
    public final ObservableQuery observeAll() {
        return this.__db.e.b(new String[]{AppUtils.decodeBase64Utf8("")}, new RecordQueryCallable(this, j0_2.b("", "", 0)));
    }
}
