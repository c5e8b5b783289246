/*
 * Room migration from schema version 7 to 8 that runs a single SQL statement decoded from a Base64
 * UTF-8 string on the given connection.
 */
package app.db.migrations;

import app.util.AppUtils;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration7To8 extends Migration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase dbConnection) {
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
    }
}
