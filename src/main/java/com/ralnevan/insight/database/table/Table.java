/*
 * Base class for table definitions. A subclass supplies the table name through the constructor, a
 * map of column names to types, and a conversion from its row type to ContentValues. createTable
 * joins these into one SQL statement, and insertRecord writes single rows through
 * SQLiteDatabase.insert.
 */
package com.ralnevan.insight.database.table;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ralnevan.insight.ErrorLogger;
import com.ralnevan.insight.util.LogUtils;

import app.util.AppUtils;

import java.util.HashMap;

public abstract class Table<T> {

    public final String tableName ;
    public final String  primaryKeyDefinition = AppUtils.decodeBase64Utf8("");
    public Table(String name) {
        this.tableName = name;
    }

    public abstract ContentValues toContentValues(T data);

    public abstract HashMap<String, String> getColumns();

    public void createTable(SQLiteDatabase db) {
        try {
            StringBuilder sql = new StringBuilder();
            sql.append(AppUtils.decodeBase64Utf8(""))
                .append(tableName)
                .append(AppUtils.decodeBase64Utf8(""));

            HashMap<String, String> columns = getColumns();
            // A null column map builds no statement and creates nothing.
            if (columns != null) {
                // HashMap iteration order is unspecified, so the column order in the statement can
                // differ from the order in which getColumns adds the columns.
                for (String columnName : columns.keySet()) {
                    sql.append(columnName)
                        .append(" ")
                        .append(columns.get(columnName))
                        .append(AppUtils.decodeBase64Utf8(""));

                }
                // Dropping the last character trims the one-character separator that follows the
                // final column.
                sql.delete(sql.length() - 1, sql.length());
                sql.append(AppUtils.decodeBase64Utf8(""));

                db.execSQL(sql.toString());
            }
        } catch (Throwable e) {
            // Failures are logged, and the table is then left uncreated.
            ErrorLogger.getInstance().log(AppUtils.decodeBase64Utf8("") , e);
        }
    }

    public void insertRecord(SQLiteDatabase db, T t) {
        // A null database or null row is skipped silently, and insert failures are only logged.
        if (db != null && t != null) {
            try {
                db.insert(tableName, null, toContentValues(t));
            }catch (Throwable e){
                LogUtils.logDebugStack(e);
            }
        }
    }
}
