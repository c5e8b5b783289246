/*
 * Room migration from schema version 4 to 5 that runs a single SQL statement decoded from a Base64
 * UTF-8 string on the given connection.
 */
package app.db.migrations;

import app.util.AppUtils;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase dbConnection) {
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
    }
}
