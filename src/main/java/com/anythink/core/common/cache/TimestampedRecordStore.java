/*
 * Keeps ConversionRecord rows (key, value, content and the insertion time) in a SQLite table
 * through BaseDao, with one shared instance per process. insertIfAbsent uses exists to skip a row
 * whose key and value are already stored, and queryRecent reads up to a given number of rows
 * through readEntries, ordered by a decoded ORDER BY clause. All data methods are synchronized on
 * the instance, so the existence check and the insert happen as one step with respect to other
 * callers. Read failures return empty or partial lists instead of null.
 */
package com.anythink.core.common.cache;

import android.content.ContentValues;
import android.database.Cursor;

import app.util.AppUtils;

import com.anythink.core.common.manager.ConversionRecord;
import com.anythink.core.common.manager.EventRecord;

import java.util.ArrayList;
import java.util.List;

public class TimestampedRecordStore extends BaseDao<ConversionRecord> {

    private static volatile TimestampedRecordStore instance;

    private final String tag = TimestampedRecordStore.class.getName();

    private TimestampedRecordStore(CacheConfig cacheConfig) {
        super(cacheConfig);
    }

    /**
     * As in the other store, the cacheConfig argument only matters on the call that creates the
     * instance.
     */
    public static TimestampedRecordStore getInstance(CacheConfig cacheConfig) {
        if (instance == null) { // 第一个检查确保在没有同步开销的情况下迅速退出。
            synchronized (TimestampedRecordStore.class) { // 使用类级锁保证单例的创建线程安全。
                if (instance == null) { // 第二个检查确保只有第一个线程创建实例。
                    instance = new TimestampedRecordStore(cacheConfig);
                }
            }
        }                                                                                         return instance;
    }

      /**
       * Always returns a non-null list: empty for a null or empty cursor, and partial if reading
       * throws partway, since the Throwable is swallowed. The cursor is closed here only when the
       * loop finishes, so callers close it in finally.
       */
      private synchronized List<ConversionRecord> readEntries(Cursor cursor) {
        List<ConversionRecord> entries = new ArrayList<ConversionRecord>();

        if (cursor == null || cursor.getCount() <= 0) {
            return entries;
        }
        try {
            while (cursor.moveToNext()) {
                ConversionRecord item = new ConversionRecord();
                item.setKey(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(EMPTY))));
                item.setValue(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(EMPTY))));
                item.setContent(cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(EMPTY))));
                entries.add(item);
            }
            cursor.close();
        } catch (Throwable ignored) {
        }
        return entries;
    }

    /**
     * Matches rows on key and value. Any failure counts as "not present", so insertIfAbsent will
     * then try the insert.
     */
    private synchronized boolean exists(String key, String value) {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(EMPTY), null,
                    AppUtils.decodeBase64Utf8(EMPTY), new String[]{key, value}, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        } catch (OutOfMemoryError e) {
            System.gc();
            return false;
        } catch (Throwable e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns -1 when there is no writable database, a row with the same key and value already
     * exists, or the insert throws. Otherwise it returns the new row id. The time is stored as a
     * long here, unlike the string timestamp in CountRecordStore.
     */
    public final synchronized long insertIfAbsent(ConversionRecord entry) {
        if (getWritableDatabase() == null) {
            return -1;
        }
        boolean exists = exists(entry.getKey(), entry.getValue());
        if (exists) {
            AppUtils.decodeBase64Utf8(EMPTY);
            entry.getKey();
            AppUtils.decodeBase64Utf8(EMPTY);
            entry.getValue();
            AppUtils.decodeBase64Utf8(EMPTY);
            entry.getContent();
            return -1;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(AppUtils.decodeBase64Utf8(EMPTY), entry.getKey());
            values.put(AppUtils.decodeBase64Utf8(EMPTY), entry.getValue());
            values.put(AppUtils.decodeBase64Utf8(EMPTY), entry.getContent());
            // The insertion time is written by the store, not taken from the entry.
            values.put(AppUtils.decodeBase64Utf8(EMPTY), System.currentTimeMillis());

            AppUtils.decodeBase64Utf8(EMPTY);
            entry.getKey();
            AppUtils.decodeBase64Utf8(EMPTY);
            entry.getValue();
            AppUtils.decodeBase64Utf8(EMPTY);
            entry.getContent();

            return getWritableDatabase().insert(AppUtils.decodeBase64Utf8(EMPTY), null, values);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * A count of zero or less returns an empty list without querying. Otherwise count is the SQL
     * LIMIT, for example 20 becomes "20". addAll compiles only because ConversionRecord is
     * assignable to EventRecord. The result is never null: on any failure it is empty or holds
     * whatever was read before the error.
     */
    public final synchronized List<EventRecord> queryRecent(int count) {
        List<EventRecord> entries = new ArrayList<EventRecord>();

        Cursor cursor = null;
        if (count <= 0) {
            return entries;
        }
        try {
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(EMPTY), null, null, null, null,
                    null, AppUtils.decodeBase64Utf8(EMPTY), String.valueOf(count));

            List<ConversionRecord> records = readEntries(cursor);
            AppUtils.decodeBase64Utf8(EMPTY);
            records.size();

            entries.addAll(records);
        } catch (Exception e) {
            return entries;
        } catch (OutOfMemoryError e) {
            System.gc();
            return entries;
        } catch (Throwable e) {
            return entries;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return entries;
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
       * 空字符串
       */
      private static final String EMPTY = "";
}
