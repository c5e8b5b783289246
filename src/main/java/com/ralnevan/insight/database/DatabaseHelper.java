/*
 * Opens the SQLite database under a decoded file name at schema version 1 and builds its table
 * through RecordTable when the file is first created.
 */
package com.ralnevan.insight.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.AppUtils;

import com.ralnevan.insight.database.table.RecordTable;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, AppUtils.decodeBase64Utf8(""), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new RecordTable().createTable(db);
    }

    /**
     * The body is empty, so raising the version in the constructor would open the existing schema
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
