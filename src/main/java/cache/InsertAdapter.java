/*
 * Binds every AdEntry field into Room's insert statement, so a whole entry is written as one row.
 */
package cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.util.AppUtils;

public final class InsertAdapter extends EntityInsertionAdapter {
    public InsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return AppUtils.decodeBase64Utf8("uMe9qbuWYZmYcaunmrWJiLjHvrOJoobAq7/exWuLldHT2ZbEzrimuLqfy9Kww2HI1O/P0t2DpL6vwNjFd8Oa3tTn3qfKtqaxtcPjxXfDqdHc3t3Yyq+xqnKx2sa9xKLIm9nLyL+jrb+rsZbFucip397r1bjisqaqcrHN2r3VmtbS8sqQybazq7TEy8i/zKTWuN3KkMmstLm0pePVsMNeiMW6trmulWFytMbW0bTJXaebmZqNlYFtiXKQlqR3omGnm7iWo5WBbYlv");
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object obj) {
        // Parameters 1 to 11 follow the column order QueryTask reads, which is one lower because
        // cursor columns count from 0: placement binds at 2 and is read from column 1.
        final AdEntry adEntry = (AdEntry) obj;
        supportSQLiteStatement.bindLong(1, adEntry.rowId);
        // Null strings are bound as SQL NULL, since bindString does not accept null.
        if (adEntry.placement == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, adEntry.placement);
        }
        if (adEntry.creativeId == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, adEntry.creativeId);
        }
        if (adEntry.adSource == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, adEntry.adSource);
        }
        supportSQLiteStatement.bindLong(5, adEntry.timestamp);
        if (adEntry.payload == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, adEntry.payload);
        }
        // rowId, timestamp and price are primitives and are bound directly, with no null case.
        supportSQLiteStatement.bindDouble(7, adEntry.price);
        if (adEntry.currency == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, adEntry.currency);
        }
        if (adEntry.region == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, adEntry.region);
        }
        if (adEntry.extra == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, adEntry.extra);
        }
        if (adEntry.note == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, adEntry.note);
        }
    }
}
