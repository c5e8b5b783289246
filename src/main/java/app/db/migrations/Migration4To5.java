package app.db.migrations;

import app.util.AppUtils;

import migration.SchemaMigration;

import sqlite.DbConnection;

public final class Migration4To5 extends SchemaMigration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override // migration.SchemaMigration
    public final void migrate(DbConnection dbConnection) {
        dbConnection.execute(AppUtils.decodeBase64Utf8(""));
    }
}
