package cache;

import app.core.b0_2;
import app.core.j_2;
import app.util.AppUtils;

public final class InsertAdapter extends j_2 {
    public InsertAdapter(final b0_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return AppUtils.decodeBase64Utf8("uMe9qbuWYZmYcaunmrWJiLjHvrOJoobAq7/exWuLldHT2ZbEzrimuLqfy9Kww2HI1O/P0t2DpL6vwNjFd8Oa3tTn3qfKtqaxtcPjxXfDqdHc3t3Yyq+xqnKx2sa9xKLIm9nLyL+jrb+rsZbFucip397r1bjisqaqcrHN2r3VmtbS8sqQybazq7TEy8i/zKTWuN3KkMmstLm0pePVsMNeiMW6trmulWFytMbW0bTJXaebmZqNlYFtiXKQlqR3omGnm7iWo5WBbYlv");
    }

    @Override
    public final void d(final q1.f_2 supportSQLiteStatement, final Object obj) {
        final AdEntry adEntry = (AdEntry) obj;
        supportSQLiteStatement.z(1, adEntry.rowId);
        if (adEntry.placement == null) {
            supportSQLiteStatement.P(2);
        } else {
            supportSQLiteStatement.e(2, adEntry.placement);
        }
        if (adEntry.creativeId == null) {
            supportSQLiteStatement.P(3);
        } else {
            supportSQLiteStatement.e(3, adEntry.creativeId);
        }
        if (adEntry.adSource == null) {
            supportSQLiteStatement.P(4);
        } else {
            supportSQLiteStatement.e(4, adEntry.adSource);
        }
        supportSQLiteStatement.z(5, adEntry.timestamp);
        if (adEntry.payload == null) {
            supportSQLiteStatement.P(6);
        } else {
            supportSQLiteStatement.e(6, adEntry.payload);
        }
        supportSQLiteStatement.N(adEntry.price, 7);
        if (adEntry.currency == null) {
            supportSQLiteStatement.P(8);
        } else {
            supportSQLiteStatement.e(8, adEntry.currency);
        }
        if (adEntry.region == null) {
            supportSQLiteStatement.P(9);
        } else {
            supportSQLiteStatement.e(9, adEntry.region);
        }
        if (adEntry.extra == null) {
            supportSQLiteStatement.P(10);
        } else {
            supportSQLiteStatement.e(10, adEntry.extra);
        }
        if (adEntry.note == null) {
            supportSQLiteStatement.P(11);
        } else {
            supportSQLiteStatement.e(11, adEntry.note);
        }
    }
}
