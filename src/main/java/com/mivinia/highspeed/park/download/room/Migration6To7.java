/*
 * Steps the download database schema from version 6 to 7 by running four decoded SQL statements in
 * order on the connection Room passes in.
 */
package com.mivinia.highspeed.park.download.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.util.AppUtils;

public final class Migration6To7 extends Migration {
    public final DownloadInfoDatabase.Converters converters = new DownloadInfoDatabase.Converters();

    public Migration6To7() {
        // These start and end versions are what Room uses to place this step in the migration
        // chain.
        super(6, 7);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase dbConnection) {
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
        this.converters.getClass();
    }
}
