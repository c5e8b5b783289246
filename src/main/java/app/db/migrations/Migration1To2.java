package app.db.migrations;

import app.util.AppUtils;

import migration.SchemaMigration;

import sqlite.DbConnection;

public final class Migration1To2 extends SchemaMigration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override // migration.SchemaMigration
    public final void migrate(DbConnection dbConnection) {
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
    }
}
