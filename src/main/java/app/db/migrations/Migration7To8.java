package app.db.migrations;

import app.util.AppUtils;

import migration.SchemaMigration;

import sqlite.DbConnection;

public final class Migration7To8 extends SchemaMigration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override // migration.SchemaMigration
    public final void migrate(DbConnection dbConnection) {
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
    }
}
