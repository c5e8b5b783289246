/*
 * Stores and reads string cache entries in one SQLite table through a single shared DAO instance
 * built on BaseDao. put looks the key up first and then either updates the existing row or inserts
 * a new one. get, exists, remove and count read, test or delete by key or over the whole table.
 * drain returns the later half of the rows in the query's sort order and deletes using the id of
 * the first returned row. Most failures are caught and swallowed, so callers see null, zero,
 * false, an empty list or no effect rather than an exception.
 */
package com.anythink.core.common.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.anythink.core.common.manager.CacheEntry;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class ValueCacheDao extends BaseDao<CacheEntry> {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ValueCacheDao instance;
    private final String prefix = "";

    private ValueCacheDao(CacheConfig config) {
        super(config);
    }

    /**
     * Lazily creates the singleton. Only the config passed on the first call that builds it is
     * used; later calls return that same instance whatever config they pass. The outer null check
     * skips the lock once the instance exists.
     */
    public static ValueCacheDao getInstance(CacheConfig config) {
        if (instance == null) {
            synchronized (UrlRecordDao.class) {
                if (instance == null) {
                    instance = new ValueCacheDao(config);
                }
            }
        }
        return instance;
    }

    private void probe(String cacheKey) {
        try {
            Cursor cursor = getReadableDatabase().query(
                    AppUtils.decodeBase64Utf8(""), null, null, null, null, null, null);

            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            cursor.getCount();
        } catch (Throwable t) {
            AppUtils.decodeBase64Utf8("");
            t.getMessage();
        }
    }

    /**
     * Returns true when a query with the key as its only selection argument yields at least one
     * row. An empty or null key returns false without touching the database, and the cursor is
     * closed on both result paths.
     */
    private boolean exists(String key) {
        if (TextUtils.isEmpty(key)) return false;
        Cursor cursor = getReadableDatabase().query(
                AppUtils.decodeBase64Utf8(""),
                new String[]{AppUtils.decodeBase64Utf8("")},
                AppUtils.decodeBase64Utf8(""),
                new String[]{key},
                null,
                null,
                null
        );
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) cursor.close();
        return false;
    }

    /**
     * Reads the first matching row into a new CacheEntry whose key is the argument itself, not a
     * column value. Returns null when no row matches or when anything throws, including a failed
     * column lookup.
     */
    public final CacheEntry get(String key) {
        try {
            Cursor cursor = getReadableDatabase()
                    .query(
                            AppUtils.decodeBase64Utf8(""),
                            null,
                            AppUtils.decodeBase64Utf8(""),
                            new String[]{key},
                            null,
                            null,
                            null);
            if (cursor.moveToNext()) {
                CacheEntry entry = new CacheEntry();
                entry.setKey(key);
                entry.setValue(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                entry.setType(cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                entry.setMaxSize(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                entry.setTimestamp(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                entry.setUpdateTime(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                return entry;
            }
        } catch (Throwable t) {
            // ignore
        }
        return null;
    }

    /**
     * Synchronized on the singleton so that two concurrent puts of the same key cannot both find
     * no row and both insert. An empty key or value is ignored. Each write stores the current time
     * in milliseconds alongside key, value, type, maxAge and maxSize, so an update refreshes that
     * time.
     */
    public final synchronized void put(final String key, String value, long maxSize, long maxAge, int type) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;
        try {
            ContentValues values = new ContentValues();
            values.put(AppUtils.decodeBase64Utf8(""), key);
            values.put(AppUtils.decodeBase64Utf8(""), value);
            values.put(AppUtils.decodeBase64Utf8(""), type);
            values.put(AppUtils.decodeBase64Utf8(""), maxAge);
            values.put(AppUtils.decodeBase64Utf8(""), maxSize);
            values.put(AppUtils.decodeBase64Utf8(""), System.currentTimeMillis());

            // update stays false unless the lookup finds a row, so a null cursor falls through to
            // insert.
            boolean update = false;
            if (!TextUtils.isEmpty(key)) {
                Cursor cursor = getReadableDatabase().query(
                        AppUtils.decodeBase64Utf8(""),
                        new String[]{AppUtils.decodeBase64Utf8("")},
                        AppUtils.decodeBase64Utf8(""),
                        new String[]{key},
                        null,
                        null,
                        null
                );
                if (cursor != null && cursor.getCount() > 0) {
                    update = true;
                    cursor.close();
                } else if (cursor != null) {
                    cursor.close();
                }
            }
            if (update) {
                getWritableDatabase().update(
                        AppUtils.decodeBase64Utf8(""),
                        values,
                        AppUtils.decodeBase64Utf8(""),
                        new String[]{key}
                );
            } else {
                // values always holds entries here, so the null column-hack argument is never
                // needed.
                getWritableDatabase().insert(
                        AppUtils.decodeBase64Utf8(""),
                        null,
                        values
                );
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * Deletes rows matching the key. An empty key is a no-op, and database errors are swallowed,
     * so the caller cannot tell whether anything was removed.
     */
    public final void remove(final String key) {
        if (TextUtils.isEmpty(key)) return;
        try {
            getWritableDatabase().delete(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8(""),
                    new String[]{key}
            );
        } catch (Throwable t) {
            AppUtils.decodeBase64Utf8("");
            t.getMessage();
            AppUtils.decodeBase64Utf8("");
        }
    }

    /**
     * Runs a raw query and returns the first column of its first row as a long. Returns 0 when
     * there is no row or the query throws.
     */
    public final long count() {
        try {
            Cursor cursor = getReadableDatabase()
                    .rawQuery(
                            AppUtils.decodeBase64Utf8(""),
                            null
                    );
            if (cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        } catch (Throwable t) {
            AppUtils.decodeBase64Utf8("");
            t.getMessage();
        }
        return 0;
    }

    /**
     * Returns the rows from the middle of the sorted result to the end. The start index is
     * round((n + 1) / 2) - 1: for n = 5 it is round(3.0) - 1 = 2, giving 3 rows; for n = 4 it is
     * round(2.5) - 1 = 2, giving 2 rows; for n = 1 it is 0, giving the single row. An empty table
     * or any failure yields an empty list, and a failed delete still returns the entries already
     * read.
     */
    public final List<CacheEntry> drain() {
        final List<CacheEntry> entryList = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase()
                    .query(
                            AppUtils.decodeBase64Utf8(""),
                            null,
                            null,
                            null,
                            null,
                            null,
                            AppUtils.decodeBase64Utf8("")
                    );
            if (cursor.getCount() > 0) {
                double d = cursor.getCount() * 1.0;
                int pos = (int) Math.round((d + 1.0) / 2.0);
                if (cursor.moveToPosition(pos - 1)) {
                    // id is read once, before the loop moves the cursor, so the delete afterwards
                    // uses the first returned row's id.
                    long id = cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    do {
                        CacheEntry entry = new CacheEntry();
                        entry.setKey(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        entry.setValue(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        entry.setType(cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        entry.setMaxSize(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        entry.setTimestamp(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        entry.setUpdateTime(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        entryList.add(entry);
                    } while (cursor.moveToNext());
                    try {
                        getWritableDatabase().delete(
                                AppUtils.decodeBase64Utf8(""),
                                AppUtils.decodeBase64Utf8(""),
                                new String[]{String.valueOf(id)}
                        );
                    } catch (Throwable t) {
                        AppUtils.decodeBase64Utf8("");
                        t.getMessage();
                    }
                }
            }
        } catch (Throwable t) {
            AppUtils.decodeBase64Utf8("");
            t.getMessage();
        }
        return entryList;
    }

    /**
     * Column and clause names, each decoded from a fixed string when the class is first loaded.
     */
    public static final class Columns {
        public static final String KEY = AppUtils.decodeBase64Utf8("");
        public static final String VALUE = AppUtils.decodeBase64Utf8("");
        public static final String TYPE = AppUtils.decodeBase64Utf8("");
        public static final String MAX_AGE = AppUtils.decodeBase64Utf8("");
        public static final String TIMESTAMP = AppUtils.decodeBase64Utf8("");
        public static final String UPDATE_TIME = AppUtils.decodeBase64Utf8("");
        public static final String ID = AppUtils.decodeBase64Utf8("");
        public static final String SORT_ORDER = AppUtils.decodeBase64Utf8("");
    }
}
