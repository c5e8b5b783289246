/*
 * Room migration from schema version 1 to 2 that runs four SQL statements, each decoded from a
 * Base64 UTF-8 string, in the listed order on the given connection.
 */
package app.db.migrations;

import app.util.AppUtils;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase dbConnection) {
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
    }
}
