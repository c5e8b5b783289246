/*
 * Stores PendingRecord rows with their key and time. insertRecord skips null records and keys
 * already stored, inserts through Table, and then runs one further decoded SQL statement built
 * from the table name and the number 500. hasRecord does the key lookup with a parameterised
 * query.
 */
package com.ralnevan.insight.database.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ralnevan.insight.database.pending.PendingRecord;
import com.ralnevan.insight.util.LogUtils;

import app.util.AppUtils;

import java.util.HashMap;

public class RecordTable extends Table<PendingRecord> {

    public RecordTable() {
        super(AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public HashMap<String, String> getColumns() {
        HashMap<String, String> columns = new HashMap<>();
        columns.put("", AppUtils.decodeBase64Utf8(""));
        columns.put("", AppUtils.decodeBase64Utf8(""));
        columns.put("", AppUtils.decodeBase64Utf8(""));
        columns.put("", AppUtils.decodeBase64Utf8(""));
        return columns;
    }

    @Override
    public ContentValues toContentValues(PendingRecord data) {
        ContentValues values = new ContentValues();
        // Only key and time are written; any other column is left to its SQL default.
        values.put(AppUtils.decodeBase64Utf8(""), data.key);
        values.put(AppUtils.decodeBase64Utf8(""), data.time);
        return values;
    }

    @Override
    public void insertRecord(SQLiteDatabase db, PendingRecord pendingRecord) {
        // hasRecord reports false when its query fails, so a failed lookup lets the insert go
        // ahead.
        if (pendingRecord == null || hasRecord(db, pendingRecord.key)) return;
        super.insertRecord(db, pendingRecord);
        // If this follow-up statement fails, the failure is only logged, and the row inserted just
        // above stays.
        try{
            db.execSQL(AppUtils.decodeBase64Utf8("")+tableName+AppUtils.decodeBase64Utf8("")+
                AppUtils.decodeBase64Utf8("")+
                AppUtils.decodeBase64Utf8("")+
                AppUtils.decodeBase64Utf8("")+
                AppUtils.decodeBase64Utf8("")+
                tableName+
                AppUtils.decodeBase64Utf8("")+
                AppUtils.decodeBase64Utf8("")+
                AppUtils.decodeBase64Utf8("")+
                500+
                AppUtils.decodeBase64Utf8(""));
        }catch (Exception e){
            LogUtils.logDebugStack(e);
        }

    }

    /**
     * Returns false for a null database, an empty key, or a query that throws, since count then
     * stays 0.
     */
    public boolean hasRecord(SQLiteDatabase db, String key) {
        boolean result = false;
        if (db != null && !TextUtils.isEmpty(key)) {
            int count = 0;
            try {
                Cursor cursor = db.query(tableName, null, AppUtils.decodeBase64Utf8(""), new String[]{key}, null, null, null);
                count = cursor.getCount();
                cursor.close();
            } catch (Throwable e) {
                LogUtils.logDebugStack(e);
            }
            if (count > 0) {
                result = true;
            }
        }
        return result;
    }
}
