package app.db.migrations;

import app.util.AppUtils;

import migration.SchemaMigration;

import sqlite.DbConnection;

public final class Migration3To4 extends SchemaMigration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override // migration.SchemaMigration
    public final void migrate(DbConnection dbConnection) {
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
    }
}
