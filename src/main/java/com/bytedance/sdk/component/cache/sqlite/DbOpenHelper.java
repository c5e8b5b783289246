/*
 * Opens the cache database at schema version 1 and creates its tables from SQL supplied by four
 * cache store classes and the task store. onCreate builds every table. onUpgrade rebuilds them,
 * first dropping each table name returned by a raw query (minus two excluded names) when oldVer is
 * greater than newVer. Both callbacks swallow any failure, so a failed schema step leaves the
 * database usable with whatever tables exist.
 */
package com.bytedance.sdk.component.cache.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.sdk.component.cache.chain.store.DbCache;
import com.bytedance.sdk.component.cache.chain.store.PlainDbCache;
import com.bytedance.sdk.component.cache.chain.store.SecondaryDbCache;
import com.bytedance.sdk.component.cache.chain.store.ThirdDbCache;
import com.bytedance.sdk.component.dispatch2.TaskStore;
import com.bytedance.sdk.component.cache.log.CacheLog;

import app.util.AppUtils;

import java.util.ArrayList;

public class DbOpenHelper extends SQLiteOpenHelper {
    public final Context context;

    public DbOpenHelper(Context context) {
        super(context, AppUtils.decodeBase64Utf8(""), null, 1);
        this.context = context;
    }

    /**
     * Statements run in a fixed order; one that throws stops the rest, and since callers swallow
     * the error, the later tables are not created.
     */
    private void createTables(SQLiteDatabase db) {
        CacheLog.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        db.execSQL(DbCache.getTableSql());
        db.execSQL(SecondaryDbCache.getSecondaryTableSql());
        db.execSQL(PlainDbCache.getPlainTableSql());
        db.execSQL(ThirdDbCache.getThirdTableSql());
        db.execSQL(TaskStore.buildCreateSql());
    }

    /**
     * Does nothing when no names are found; otherwise each name is placed into the decoded format
     * string by String.format and executed.
     */
    private void dropTables(SQLiteDatabase db) {
        ArrayList<String> tables = getTableNames(db);
        if (tables == null || tables.size() <= 0) {
            return;
        }
        String dropTableSql = AppUtils.decodeBase64Utf8("");
        for (String i : tables){
            String sql = String.format(dropTableSql, i);
            db.execSQL(sql);
        }
    }

    /**
     * Reads the first column of each row. Errors are swallowed and the names gathered so far are
     * returned, so the result is never null but may be partial.
     */
    private ArrayList<String> getTableNames(SQLiteDatabase db) {
        ArrayList<String> names = new ArrayList<>();
        try {
            Cursor cursor = db.rawQuery(AppUtils.decodeBase64Utf8(""), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String tableName = cursor.getString(0);
                    // These two names are left out, so dropTables keeps those tables in place.
                    if (!tableName.equals(AppUtils.decodeBase64Utf8("")) && !tableName.equals(AppUtils.decodeBase64Utf8(""))) {
                        names.add(tableName);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
        }
        return names;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            createTables(db);
        } catch (Throwable t){
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        try {
            CacheLog.debug(AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("") + oldVer + AppUtils.decodeBase64Utf8("") + newVer);
            // When oldVer is greater than newVer, the tables are dropped and rebuilt and the
            // cached data is discarded; otherwise createTables runs against the existing schema.
            if (oldVer > newVer) {
                dropTables(db);
                createTables(db);
                CacheLog.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            } else {
                createTables(db);
            }
        } catch (Throwable t){
        }
    }
}
