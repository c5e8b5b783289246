/*
 * Stores cache entry records in SQLite with an in-memory map in front for types 0 and 1. Reads
 * check the map first, then query the database and keep any row they find. put and clearType
 * update the map at once and queue the database write on a single worker, while remove deletes
 * from the database on the caller's thread.
 */
package com.bykv.vk.openvk.component.video.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.component.executor.NamedThreadFactory;

import app.util.AppUtils;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SqlCache {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile SqlCache instance;
    /**
     * Only types 0 and 1 get maps; any other type bypasses memory and goes straight to the
     * database.
     */
    private final SparseArray<Map<String, CacheEntry>> cacheMaps = new SparseArray<>(2);
    /**
     * Core size 0, at most one thread and an unbounded queue: queued writes run one at a time in
     * submit order, and the thread exits after 60 idle seconds.
     */
    private final Executor executor = new ThreadPoolExecutor(
            0,
            1,
            60,
            TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(),
            new NamedThreadFactory(5, AppUtils.decodeBase64Utf8(""))
    );
    private final DatabaseHelper helper;
    /**
     * Compiled once on the executor thread and reused; only that single worker touches it.
     */
    private volatile SQLiteStatement insertStatement;

    private SqlCache(Context context) {
        // Uses the application context, so the singleton does not keep a shorter-lived context.
        helper = new DatabaseHelper(context.getApplicationContext());
        cacheMaps.put(0, new ConcurrentHashMap<String, CacheEntry>());
        cacheMaps.put(1, new ConcurrentHashMap<String, CacheEntry>());
    }

    public static SqlCache getInstance(Context context) {
        if (instance == null) {
            synchronized (SqlCache.class) {
                // The first caller's context wins; later contexts are ignored.
                if (instance == null) {
                    instance = new SqlCache(context);
                }
            }
        }

        return instance;
    }

    public CacheEntry get(String url, int type) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // With no map for this type, every lookup goes to the database.
        final Map<String, CacheEntry> map = cacheMaps.get(type);
        CacheEntry entry = map == null ? null : map.get(url);
        if (entry != null) {
            return entry;
        }
        try {
            @SuppressWarnings("all")
            final SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            final Cursor cursor = readableDatabase.query(
                    AppUtils.decodeBase64Utf8(""),
                    null,
                    AppUtils.decodeBase64Utf8(""),
                    new String[]{
                            url,
                            String.valueOf(type)
                    },
                    null,
                    null,
                    null,
                    AppUtils.decodeBase64Utf8("")
            );
            if (cursor != null) {
                // Only the first row is read; the query's ordering argument decides which row that
                // is.
                if (cursor.getCount() > 0 && cursor.moveToNext()) {
                    final String id = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    final String fileName = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    final int totalSize = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    final String tag = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    entry = new CacheEntry(id, fileName, totalSize, type, tag);
                }
                cursor.close();
            }
            // Misses are not cached, so a later call queries again.
            if (entry != null && map != null) {
                map.put(url, entry);
            }
            return entry;
        } catch (Throwable e) {
            return null;
        }
    }

    public void clearType(final int type) {
        final Map<String, CacheEntry> tmpMap = cacheMaps.get(type);
        if (tmpMap != null) {
            // Memory is cleared at once; the database delete waits its turn on the executor behind
            // earlier writes.
            tmpMap.clear();
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    @SuppressWarnings("all")
                    final SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    writableDatabase.delete(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""),
                            new String[]{String.valueOf(type)}
                    );
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public void put(final CacheEntry entry) {
        if (entry == null) {
            return;
        }
        final Map<String, CacheEntry> map = cacheMaps.get(entry.type);
        if (map != null) {
            // Memory is updated before the insert is queued, so get sees the entry immediately.
            map.put(entry.key, entry);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (insertStatement == null) {
                        @SuppressWarnings("all")
                        final SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        insertStatement = writableDatabase.compileStatement(
                                AppUtils.decodeBase64Utf8("")
                        );
                    } else {
                        // Reuse drops the earlier bindings before binding new values.
                        insertStatement.clearBindings();
                    }
                    // Binds key, fileName, totalSize, type and tag in that order; bindString
                    // throws on null, the catch swallows it, and the entry then exists in memory
                    // only.
                    insertStatement.bindString(1, entry.key);
                    insertStatement.bindString(2, entry.fileName);
                    insertStatement.bindLong(3, entry.totalSize);
                    insertStatement.bindLong(4, entry.type);
                    insertStatement.bindString(5, entry.tag);
                    insertStatement.executeInsert();
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public void remove(Collection<String> keys, int type) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        // One slot per key plus one for the type: keys {a, b} with type 0 give args [a, b, "0"]
        // and a count of 3.
        final int count = keys.size() + 1;
        final String[] args = new String[count];
        final Map<String, CacheEntry> map = cacheMaps.get(type);
        int i = -1;
        for (String key : keys) {
            if (map != null) {
                map.remove(key);
            }
            args[++i] = key;
        }
        args[++i] = String.valueOf(type);
        // Unlike put and clearType, this runs on the calling thread, and errors are ignored.
        try {
            @SuppressWarnings("all")
            final SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            writableDatabase.delete(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("") + placeholders(count) + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8(""),
                    args
            );
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds one leading piece and then count - 1 repeats; a count of 0 or less returns an empty
     * string.
     */
    private String placeholders(int count) {
        if (count <= 0) {
            return "";
        }
        final StringBuilder sb = new StringBuilder(count << 1);
        sb.append(AppUtils.decodeBase64Utf8(""));
        for (int i = 1; i < count; i++) {
            sb.append(AppUtils.decodeBase64Utf8(""));
        }
        return sb.toString();
    }
    
}
