package app.db.migrations;

import app.util.AppUtils;

import migration.SchemaMigration;

import sqlite.DbConnection;

public final class Migration2To3 extends SchemaMigration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override // migration.SchemaMigration
    public final void migrate(DbConnection dbConnection) {
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
    }
}
