/*
 * Room migration from schema version 2 to 3 that runs four SQL statements, each decoded from a
 * Base64 UTF-8 string, in the listed order on the given connection.
 */
package app.db.migrations;

import app.util.AppUtils;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase dbConnection) {
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
    }
}
