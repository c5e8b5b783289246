/*
 * Room migration from schema version 3 to 4 that runs four SQL statements, each decoded from a
 * Base64 UTF-8 string, in the listed order on the given connection.
 */
package app.db.migrations;

import app.util.AppUtils;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase dbConnection) {
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
    }
}
