/*
 * Keeps TokenInfo rows (app id, app key, user id, token) in a SQLite table reached through
 * BaseDao, with one shared instance per process. saveEntry checks for a matching row and then
 * updates it or inserts a new one, and incrementCount builds counters on top of it by keeping a
 * decimal count in the user id field under the app key TokenInfo.Constants.value. The lookup
 * methods run a query and turn the cursor into a list through readEntries, while upsertTimestamp
 * keeps one row per key and type and stamps it with the current time. Every data method is
 * synchronized on the instance, so an existence check and the write that follows it never
 * interleave with another call. Failures come back as -1 or null instead of exceptions.
 */
package com.anythink.core.common.cache;

import android.content.ContentValues;
import android.database.Cursor;

import app.util.AppUtils;

import com.anythink.core.common.model.TokenInfo;

import java.util.ArrayList;
import java.util.List;

public class CountRecordStore extends BaseDao<TokenInfo> {

    /**
     * Volatile so that a thread passing the unsynchronized first check in getInstance sees a fully
     * constructed store.
     */
    private static volatile CountRecordStore instance;

    /**
     * 空字符串
     */
    private static final String EMPTY = "";

    private CountRecordStore(CacheConfig cacheConfig) {
        super(cacheConfig);
    }

    /**
     * The cacheConfig argument is used only by the call that creates the instance; later calls
     * return the existing store and ignore it.
     */
    public static CountRecordStore getInstance(CacheConfig cacheConfig) {
        if (instance == null) { // 第一个检查确保在没有同步开销的情况下迅速退出。
            synchronized (CountRecordStore.class) { // 使用类级锁保证单例的创建线程安全。
                if (instance == null) { // 第二个检查确保只有第一个线程创建实例。
                    instance = new CountRecordStore(cacheConfig);
                }
            }
        }                                                                                         return instance;
    }

    /**
     * Returns -1 when there is no writable database, the record is null, or any exception is
     * thrown. Otherwise it returns the number of rows updated when a match exists, or the new row
     * id from insert. The match and the update use the same argument order: hasEntryOfType(appId,
     * token, appKey) binds its arguments as key, type, value, which gives {appId, appKey, token},
     * the same array the update passes.
     */
    private synchronized long saveEntry(TokenInfo record) {
        if (getWritableDatabase() == null || record == null) {
            return -1;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(AppUtils.decodeBase64Utf8(EMPTY), record.getAppId());
            values.put(AppUtils.decodeBase64Utf8(EMPTY), record.getAppKey());
            values.put(AppUtils.decodeBase64Utf8(EMPTY), record.getUserId());
            values.put(AppUtils.decodeBase64Utf8(EMPTY), record.getToken());

            // Runs inside the try block, so a query failure in hasEntryOfType, which has no
            // handler of its own, also ends here as -1.
            boolean hasEntryType = hasEntryOfType(record.getAppId(), record.getToken(), record.getAppKey());
            if (hasEntryType) {
                String whereClause = AppUtils.decodeBase64Utf8(EMPTY);
                return getWritableDatabase().update(AppUtils.decodeBase64Utf8(EMPTY), values, whereClause, new String[]{record.getAppId(), record.getAppKey(), record.getToken()});
            } else {
                long insertId = getWritableDatabase().insert(AppUtils.decodeBase64Utf8(EMPTY), null, values);
                return insertId;
            }
        } catch (Exception e) {
            return -1;
        }
    }

      public static final class Columns {
        public static final String TYPE = AppUtils.decodeBase64Utf8(EMPTY);
        public static final String KEY = AppUtils.decodeBase64Utf8(EMPTY);
        public static final String VALUE = AppUtils.decodeBase64Utf8(EMPTY);
          public static final String COUNT = AppUtils.decodeBase64Utf8(EMPTY);
        public static final String TIME = AppUtils.decodeBase64Utf8(EMPTY);
        public static final String NAME = AppUtils.decodeBase64Utf8(EMPTY);
    }
    /**
     * Returns null rather than an empty list when the cursor is null or has no rows, so callers
     * cannot tell "no rows" from a failure. It closes the cursor after reading, and callers close
     * it again in their finally blocks.
     */
    private synchronized List<TokenInfo> readEntries(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            List<TokenInfo> entries = new ArrayList<TokenInfo>();
            while (cursor.moveToNext()) {
                TokenInfo entry = new TokenInfo();
                entry.setAppId(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(EMPTY))));
                entry.setAppKey(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(EMPTY))));
                entry.setUserId(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(EMPTY))));
                entry.setToken(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(EMPTY))));


                entries.add(entry);
            }

            cursor.close();
            return entries;
        } else {
            return null;
        }
    }
    /**
     * Deletes rows matching the given id together with TokenInfo.Constants.value. A missing
     * database or any exception is silently ignored.
     */
    private synchronized void deleteByKey(String userId) {
        try {
            if(getWritableDatabase() == null){
                return;
            }
            String whereClause = AppUtils.decodeBase64Utf8(EMPTY);
            getWritableDatabase().delete(AppUtils.decodeBase64Utf8(EMPTY), whereClause, new String[]{userId, TokenInfo.Constants.value});
        } catch (Exception e) {
            return;
        }
    }
    /**
     * Every failure path returns null, just like an empty result. On OutOfMemoryError it first
     * asks the VM to collect garbage.
     */
    private synchronized List<TokenInfo> findByKey(String userId) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(EMPTY), null,
                    AppUtils.decodeBase64Utf8(EMPTY), new String[]{userId}, null, null, null);
            List<TokenInfo> entries = readEntries(cursor);
            return entries;
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Has no try block, so exceptions from the query go to the caller. The cursor is closed on
     * both paths before returning.
     */
    private synchronized boolean hasEntry(String userId, String token) {
        Cursor cursor = null;
        cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(EMPTY), new String[]{AppUtils.decodeBase64Utf8(EMPTY)},
                AppUtils.decodeBase64Utf8(EMPTY), new String[]{userId, token}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    // 判断是否存在
    private synchronized boolean hasEntryOfType(String key, String value, String type) {
        Cursor cursor = null;
        cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(EMPTY), new String[]{AppUtils.decodeBase64Utf8(EMPTY)},
                AppUtils.decodeBase64Utf8(EMPTY), new String[]{key, type, value}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * The selection arguments are bound as {key, type, value}, which is not the order of the
     * parameters.
     */
    private synchronized List<TokenInfo> findEntriesOfType(String key, String value, String type) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(EMPTY), null,
                    AppUtils.decodeBase64Utf8(EMPTY), new String[]{key, type, value}, null, null, null);
            List<TokenInfo> entries = readEntries(cursor);
            return entries;
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // 计数自增
    private synchronized void incrementCount(String appId, String token) {
        List<TokenInfo> result = findEntriesOfType(appId, token, TokenInfo.Constants.value);
        if (result != null && result.size() > 0) {
            // 存在 -> 更新计数
            for (TokenInfo tokenInfo : result) {
                int count = Integer.parseInt(tokenInfo.getUserId());
                tokenInfo.setUserId(count + 1 + "");
                saveEntry(tokenInfo);
            }
        } else {
            // 不存在 -> 插入计数
            TokenInfo countInfo = new TokenInfo();
            countInfo.setToken(token);
            // The first value of a new counter is a decoded constant string, not a literal number.
            countInfo.setUserId(AppUtils.decodeBase64Utf8(EMPTY));
            countInfo.setAppKey(TokenInfo.Constants.value);
            countInfo.setAppId(appId);
            saveEntry(countInfo);
        }

    }

    /**
     * Same failure behaviour as findByKey: null for errors and for empty results alike.
     */
    private synchronized List<TokenInfo> findByPair(String userId, String token) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(EMPTY), null,
                    AppUtils.decodeBase64Utf8(EMPTY), new String[]{userId, token}, null, null, null);
            List<TokenInfo> entries = readEntries(cursor);
            return entries;
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Writes key, type, value and the current time in milliseconds as a decimal string. A row with
     * the same key and type is updated in place, so there is at most one such row per pair as long
     * as writes go through here. Returns the number of rows updated, the new row id, or -1 when
     * there is no writable database or an exception occurs. Exceptions from hasEntry are caught
     * here as well.
     */
    public final synchronized long upsertTimestamp(String key, String value, String type) {
        if (getWritableDatabase() == null) {
            return -1;
        }

        try {
            ContentValues values = new ContentValues();
            values.put(AppUtils.decodeBase64Utf8(EMPTY), key);
            values.put(AppUtils.decodeBase64Utf8(EMPTY), type);
            values.put(AppUtils.decodeBase64Utf8(EMPTY), value);
            values.put(AppUtils.decodeBase64Utf8(EMPTY), String.valueOf(System.currentTimeMillis())); // 使用current timestamp

            // 检查记录是否存在
            boolean exists = hasEntry(key, type);
            if (exists) {
                // 存在时 更新时间戳
                String whereClause = AppUtils.decodeBase64Utf8(EMPTY);
                return getWritableDatabase().update(AppUtils.decodeBase64Utf8(EMPTY), values, whereClause, new String[]{key, type});
            } else {
                long insertId = getWritableDatabase().insert(AppUtils.decodeBase64Utf8(EMPTY), null, values);
                return insertId;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The selection arguments are bound in the order {type, key}. Any failure returns null.
     */
    public final synchronized List<TokenInfo> findEntries(String type, String key) {
        Cursor cursor = null;

        try {
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(EMPTY), null,
                    AppUtils.decodeBase64Utf8(EMPTY), new String[]{type, key}, null, null, null);
            List<TokenInfo> entries = readEntries(cursor);
            return entries;
        } catch (Exception e) {
            return null;
        } catch (OutOfMemoryError e) {
            System.gc();
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
