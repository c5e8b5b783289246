/*
 * Wraps the cache's SQLite connection in SafeDatabase. Its methods open the connection lazily
 * through the cache manager's database config and catch failures, so callers get 0, -1 or an empty
 * cursor instead of an exception. A failure is rethrown only while the connection is inside a
 * transaction, so errors during a transaction still reach the caller. CacheDatabase builds one
 * SafeDatabase in its constructor and hands it out through getHelper. EmptyCursor is what a failed
 * query returns.
 */
package com.bytedance.sdk.component.cache.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;

import app.util.AppUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CacheDatabase {

    private Context appContext;

    /**
     * Created once in the constructor. It stays null if the constructor's try block fails, and
     * getHelper then returns null.
     */
    private SafeDatabase helper;
    /**
     * Cursor with no rows and no columns, returned by query when the database call fails; every
     * getter yields null or zero and isNull reports true.
     */
    public class EmptyCursor extends AbstractCursor {
        private EmptyCursor() {
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public String[] getColumnNames() {
            String[] emptyCn = new String[0];
            return emptyCn;
        }

        @Override
        public String getString(int i) {
            return null;
        }

        @Override
        public short getShort(int i) {
            return 0;
        }

        @Override
        public int getInt(int i) {
            return 0;
        }

        @Override
        public long getLong(int i) {
            return 0;
        }

        @Override
        public float getFloat(int i) {
            return 0;
        }

        @Override
        public double getDouble(int i) {
            return 0;
        }

        @Override
        public boolean isNull(int i) {
            return true;
        }
    }

    public class SafeDatabase {
        /**
         * Volatile so the unlocked first check in ensureOpen sees a connection that another thread
         * has published.
         */
        private volatile SQLiteDatabase database = null;

        /**
         * Double-checked: the outer test skips locking when a connection is already open, and the
         * inner test under the lock stops two threads from both fetching a database. A closed
         * connection is replaced just like a missing one.
         */
        private void ensureOpen() {
            try {
                if (database == null || !database.isOpen()) {
                    synchronized (this) {
                        if (database == null || !database.isOpen()) {
                            database = CacheManager.getInstance().getDbConfig().getDatabase(CacheManager.getInstance().getContext());
                            // Turns off SQLiteDatabase's own locking; calls made through this
                            // class already go through its synchronized methods.
                            database.setLockingEnabled(false);
                            CacheLog.debug(AppUtils.decodeBase64Utf8(""));
                        }
                    }
                }
            } catch (Throwable t) {
                // If opening fails outside a transaction, the error is only printed and database
                // may still be null or closed. The caller's next use of database then throws and
                // lands in that caller's own catch block.
                t.printStackTrace();
                if (isInTransaction()) {
                    throw t;
                }
            }
        }

        /**
         * Synchronized on the same monitor as the public methods; false when no connection exists
         * yet.
         */
        private synchronized boolean isInTransaction() {
            return database != null && database.inTransaction();
        }

        /**
         * Returns the number of rows changed, or 0 when the call fails outside a transaction.
         */
        public synchronized int update(String table, ContentValues values, String selection, String[] selectionArgs) {
            int ret = 0;
            try {
                ensureOpen();
                ret = database.update(table, values, selection, selectionArgs);
            } catch (Exception e) {
                e.printStackTrace();
                if (isInTransaction()) {
                    throw e;
                }
            }
            return ret;
        }

        public synchronized int delete(String table, String selection, String[] selectionArgs) {
            int result = 0;
            try {
                ensureOpen();
                result = database.delete(table, selection, selectionArgs);
            } catch (Exception e) {
                e.printStackTrace();
                if (isInTransaction()) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Returns the new row id, or -1 on failure, the same value SQLiteDatabase.insert uses for
         * its own failures.
         */
        public synchronized long insert(String table, String nullColumnHack, ContentValues values) {
            long ret = -1;
            try {
                ensureOpen();
                ret = database.insert(table, nullColumnHack, values);
            } catch (Exception e) {
                e.printStackTrace();
                if (isInTransaction()) {
                    throw e;
                }
            }
            return ret;
        }

        /**
         * Catches Throwable, not just Exception, and returns an EmptyCursor so callers can iterate
         * without a null check. The caller owns the returned cursor and closes it.
         */
        public synchronized Cursor query(String table, String[] columns, String selection,
                String[] selectionArgs, String groupBy, String having, String orderBy) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
            } catch (Throwable t) {
                t.printStackTrace();
                cursor = new EmptyCursor();
                if (isInTransaction()) {
                    throw t;
                }
            }
            return cursor;
        }

        /**
         * Unlike the other methods, failures outside a transaction are dropped without being
         * printed.
         */
        public synchronized void execute(String sql) {
            try {
                ensureOpen();
                database.execSQL(sql);
            } catch (Throwable t) {
                if (isInTransaction()) {
                    throw t;
                }
            }
        }

        /**
         * Writes the records in one transaction, reusing a single ContentValues for each row. Each
         * row holds the record id, the codec-encoded JSON, the current time and two fixed values.
         * Null records, records whose toJson is null and records whose encoding is empty are
         * skipped. For example, with 3 records where the second encodes to an empty string, 2 rows
         * are inserted but the log reports 3.
         */
        public synchronized void bulkInsert(String table, String nullColumnHack, List<CacheRecord> list) throws JSONException {
            try {
                ensureOpen();
                database.beginTransaction();
                ContentValues cv = new ContentValues();
                for (int i = 0; i < list.size(); i++) {
                    CacheRecord record = list.get(i);
                    if (record != null) {
                        // A string that is not valid JSON throws JSONException. Because the
                        // transaction is open by then, the catch below rethrows it, and the
                        // finally block ends the transaction unmarked, so none of the batch is
                        // kept.
                        JSONObject jsonObject = record.toJson() == null ? null : new JSONObject(record.toJson());
                        if (jsonObject != null) {
                            cv.put(AppUtils.decodeBase64Utf8(""),
                                    record.getId());
                            String key = CacheManager.getInstance().getDataCodec().encode(jsonObject.toString());
                            if (!TextUtils.isEmpty(key)){
                                cv.put(AppUtils.decodeBase64Utf8(""), key);
                                cv.put(AppUtils.decodeBase64Utf8(""), System.currentTimeMillis());
                                cv.put(AppUtils.decodeBase64Utf8(""), 0);
                                cv.put(AppUtils.decodeBase64Utf8(""), 1);
                                database.insert(table, nullColumnHack, cv);
                            }
                            // Clearing here also removes the id put above when the encoded value
                            // was empty, so it cannot carry into the next record's row.
                            cv.clear();
                        }
                    }
                }
                // Reached only if the loop finishes. SQLiteDatabase.insert reports a row error by
                // returning -1 rather than throwing, so a single failed row does not undo the
                // batch.
                database.setTransactionSuccessful();
                CacheLog.info(AppUtils.decodeBase64Utf8(""), table + AppUtils.decodeBase64Utf8("") + list.size());
            } catch (Exception e) {
                e.printStackTrace();
                if (isInTransaction()) {
                    throw e;
                }
            } finally {
                // The null check covers the case where opening failed and no connection exists;
                // without it the finally block would throw NullPointerException.
                if (database != null) {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Stores the application context rather than the given one. A null context throws inside the
     * try block and leaves helper null.
     */
    public CacheDatabase(Context context) {
        try{
            this.appContext = context.getApplicationContext();
            if (helper == null) {
                helper = new SafeDatabase();
            }
        } catch (Throwable t){
        }
    }

    public SafeDatabase getHelper() {
        return helper;
    }
}
