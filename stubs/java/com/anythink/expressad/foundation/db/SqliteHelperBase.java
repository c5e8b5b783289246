// Stand-in for com.anythink.expressad.foundation.db.SqliteHelperBase (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class SqliteHelperBase {
    public SqliteHelperBase(Context context) {
    }

    public String getDatabaseName() {
        return null;
    }

    public int getVersion() {
        return 0;
    }

    public void onClose() {
    }

    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    public void onUpgrade(SQLiteDatabase sqLiteDatabase) {
    }
}
