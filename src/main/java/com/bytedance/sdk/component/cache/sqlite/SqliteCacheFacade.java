/*
 * Static entry points for the cache's SQLite reads and writes. Each method checks its arguments,
 * gets a CacheDatabase from CacheDatabaseHolder for the given context and forwards to its
 * SafeDatabase. Every method is synchronized on the class, so calls are serialised here as well as
 * inside SafeDatabase. Any Throwable, including one SafeDatabase rethrows inside a transaction or
 * one caused by a null helper, is logged and turned into 0, null or a silent return.
 */
package com.bytedance.sdk.component.cache.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;

import app.util.AppUtils;

import java.util.List;

public class SqliteCacheFacade {
    /**
     * Returns 0 both when no rows matched and when the call failed. Null values or an empty table
     * name skip the database entirely.
     */
    public static synchronized int update(Context context, String tableName, ContentValues values, String whereClause,
            String[] whereArgs) {
        if (values != null && !TextUtils.isEmpty(tableName)) {
            try {
                return CacheDatabaseHolder.get(context).getHelper().update(tableName, values, whereClause, whereArgs);
            } catch (Throwable t) {
                CacheLog.debug(AppUtils.decodeBase64Utf8(""));
            }
        }
        return 0;
    }

    public static synchronized int delete(Context context, String tableName, String whereClause,
            String[] whereArgs) {
        if (TextUtils.isEmpty(tableName)) {
            return 0;
        }
        try {
            CacheLog.debug(AppUtils.decodeBase64Utf8(""));
            return CacheDatabaseHolder.get(context).getHelper().delete(tableName, whereClause, whereArgs);
        } catch (Throwable t) {
            CacheLog.debug(AppUtils.decodeBase64Utf8(""));
        }
        return 0;
    }

    /**
     * Returns null for an empty table name or a thrown error, but an EmptyCursor when SafeDatabase
     * catches the failure itself, so callers handle both. The caller closes any cursor returned.
     */
    public static synchronized Cursor query(Context context, String tableName, String[] projection,
            String whereClause,
            String[] whereArgs, String groupBy, String having, String sortOrder) {
        if (TextUtils.isEmpty(tableName)) {
            return null;
        }
        try {
            return CacheDatabaseHolder.get(context).getHelper().query(tableName, projection, whereClause, whereArgs,
                    null,
                    null, sortOrder);
        } catch (Throwable t) {
            CacheLog.debug(AppUtils.decodeBase64Utf8(""));
        }
        return null;
    }

    /**
     * The SQL is passed through Uri.decode first, so percent escapes are expanded before it runs;
     * for example, %20 becomes a space.
     */
    public static synchronized void execSql(Context context, String sql) {
        if (TextUtils.isEmpty(sql)) {
            return;
        }
        try {
            CacheDatabaseHolder.get(context).getHelper().execute(Uri.decode(sql));
        } catch (Throwable t) {
            CacheLog.debug(AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * The row id from SafeDatabase.insert, -1 on failure, is not passed back to the caller.
     */
    public static synchronized void insert(Context context, String tableName, ContentValues values) {
        if (values == null || TextUtils.isEmpty(tableName)){
            return;
        }
        try{
            CacheDatabaseHolder.get(context).getHelper().insert(tableName, null, values);
        } catch (Throwable t) {
            CacheLog.debug(AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * An empty list still opens and commits an empty transaction. A JSONException from a malformed
     * record rolls back the whole batch and is only logged here.
     */
    public static synchronized void bulkInsert(Context context, String tableName, List<CacheRecord> list) {
        if (list == null || TextUtils.isEmpty(tableName)) {
            return;
        }
        try{
            CacheDatabaseHolder.get(context).getHelper().bulkInsert(tableName, null, list);
        } catch (Throwable t) {
            CacheLog.debug(AppUtils.decodeBase64Utf8(""));
        }
    }
}
