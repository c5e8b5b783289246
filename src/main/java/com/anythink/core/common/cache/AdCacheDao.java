/*
 * Stores per-unit display counts and last display times in a database table reached through
 * BaseDao, and rebuilds them into AdStats aggregates. saveEntry writes one row per unit, updating
 * it if a row for that unit id is found and inserting one otherwise. The read methods fetch a
 * single unit entry, all entries of one placement, or every entry with a given state grouped by
 * placement. A stored hour or day count is reported only when its stored period key equals the key
 * the caller passes, so counts from an older period read as zero without the row being rewritten.
 * All public methods are synchronized on the one shared instance, so within the process database
 * calls run one at a time.
 */
package com.anythink.core.common.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.anythink.core.common.model.AdStats;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util.AppUtils;

/**
 * 数据库访问类，按广告单元读写计数与时间记录
 */
public class AdCacheDao extends BaseDao<AdStats> {

    // 数据库列名
    public static final class Columns {
        /**
         * The column name constants are decoded once, when Columns is first loaded; the methods
         * below decode their table, column and selection strings inline at each call.
         */
        public static final String idColumn = AppUtils.decodeBase64Utf8("");
        public static final String networkColumn = AppUtils.decodeBase64Utf8("");
        public static final String placementColumn = AppUtils.decodeBase64Utf8("");
        public static final String countColumn = AppUtils.decodeBase64Utf8("");
        public static final String dailyCountColumn = AppUtils.decodeBase64Utf8("");
        public static final String timeColumn = AppUtils.decodeBase64Utf8("");
        public static final String unitColumn = AppUtils.decodeBase64Utf8("");
        public static final String statusColumn = AppUtils.decodeBase64Utf8("");
        public static final String extraColumn = AppUtils.decodeBase64Utf8("");
        public static final String valueColumn = AppUtils.decodeBase64Utf8("");
    }

    private final String tag = AdCacheDao.class.getName();

    /**
     * Volatile so that a thread reading a non-null value in the unlocked first check also sees the
     * fully constructed object.
     */
    private static volatile AdCacheDao instance;

    /**
     * 单例
     *
     * @param config 数据库配置
     * @return AdCacheDao
     */
    public static AdCacheDao getInstance(CacheConfig config) {
        // Double-checked locking: after creation, callers skip the lock entirely. Only the config
        // of the first call that builds the instance is used, and the configs of later calls are
        // ignored.
        if (instance == null) {
            synchronized (AdCacheDao.class) {
                if (instance == null) {
                    instance = new AdCacheDao(config);
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get an instance, and every public method locks
     * the same object.
     */
    private AdCacheDao(CacheConfig config) {
        super(config);
    }

    private static AdStats readStats(Cursor cursor, String dayKey, String hourKey) {
        if (cursor != null && cursor.getCount() > 0) {
            final AdStats stats = new AdStats();
            stats.unitEntries = new ConcurrentHashMap<>();
            while (cursor.moveToNext()) {
                stats.state = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                stats.placementId = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));

                final AdStats.AdEntry entry = new AdStats.AdEntry();
                entry.unitId = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                entry.hourKey = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                entry.dayKey = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                // 计数只在记录的周期与传入的周期一致时有效
                if (!TextUtils.equals(entry.hourKey, hourKey)) {
                    entry.hourShowCount = 0;
                } else {
                    entry.hourShowCount = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                }
                stats.hourShowCount += entry.hourShowCount;
                if (!TextUtils.equals(entry.dayKey, dayKey)) {
                    entry.dayShowCount = 0;
                } else {
                    entry.dayShowCount = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                }
                stats.dayShowCount += entry.dayShowCount;
                entry.showTime = cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                if (entry.showTime >= stats.lastShowTime) {
                    stats.lastShowTime = entry.showTime;
                }
                stats.unitEntries.put(entry.unitId, entry);
            }
            cursor.close();
            return stats;
        }
        return null;
    }

    private static AdStats.AdEntry readEntry(Cursor cursor, String dayKey, String hourKey) {
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            final AdStats.AdEntry entry = new AdStats.AdEntry();
            entry.unitId = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
            entry.hourKey = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
            entry.dayKey = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
            if (!TextUtils.equals(entry.hourKey, hourKey)) {
                entry.hourShowCount = 0;
            } else {
                entry.hourShowCount = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
            }
            if (!TextUtils.equals(entry.dayKey, dayKey)) {
                entry.dayShowCount = 0;
            } else {
                entry.dayShowCount = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
            }
            entry.showTime = cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
            return entry;
        }
        return null;
    }

    private boolean exists(String unitId) {
        Cursor c = getReadableDb().query(AppUtils.decodeBase64Utf8(""), new String[]{AppUtils.decodeBase64Utf8("")},
                AppUtils.decodeBase64Utf8(""), new String[]{unitId}, AppUtils.decodeBase64Utf8(""), null, null);
        if (c != null && c.getCount() > 0) {
            c.close();
            return true;
        }
        if (c != null) {
            c.close();
        }
        return false;
    }

    /**
     * 保存广告单元记录，已存在则更新，否则插入
     *
     * @param state 状态值
     * @param entry AdEntry
     * @return update 影响的行数或 insert 的行 ID，失败返回 -1
     */
    public final synchronized long saveEntry(int state, String placementId, AdStats.AdEntry entry) {
        // Returns early when no writable database is available or there is nothing to store, so
        // callers see the same -1 as for a failed insert.
        if (getWritableDb() == null || entry == null) {
            return -1;
        }
        try {
            // The values hold the state and placement id as well as every field of the entry, so
            // an update overwrites all stored columns of that unit, including counts from an older
            // period.
            ContentValues cv = new ContentValues();
            cv.put(AppUtils.decodeBase64Utf8(""), state);
            cv.put(AppUtils.decodeBase64Utf8(""), placementId);
            cv.put(AppUtils.decodeBase64Utf8(""), entry.unitId);
            cv.put(AppUtils.decodeBase64Utf8(""), entry.hourKey);
            cv.put(AppUtils.decodeBase64Utf8(""), entry.hourShowCount);
            cv.put(AppUtils.decodeBase64Utf8(""), entry.dayKey);
            cv.put(AppUtils.decodeBase64Utf8(""), entry.dayShowCount);
            cv.put(AppUtils.decodeBase64Utf8(""), entry.showTime);
            // 判断该ADEntry是否已存在
            boolean isExist = false;
            // The existence check uses only the unit id as its selection argument, so a unit is
            // treated as one row whatever its placement.
            String id = entry.unitId;
            Cursor c = getReadableDb().query(AppUtils.decodeBase64Utf8(""), new String[]{AppUtils.decodeBase64Utf8("")},
                    AppUtils.decodeBase64Utf8(""), new String[]{id}, AppUtils.decodeBase64Utf8(""), null, null);
            if (c != null && c.getCount() > 0) {
                c.close();
                isExist = true;
            } else {
                if (c != null) {
                    c.close();
                }
            }
            // The update branch returns the number of rows changed, and the insert branch returns
            // the new row id, or -1 if the insert fails. Callers therefore cannot tell an update
            // of one row from an insert that produced row id 1.
            if (isExist) {
                String whereClause = AppUtils.decodeBase64Utf8("");
                return getWritableDb().update(AppUtils.decodeBase64Utf8(""), cv, whereClause, new String[]{entry.unitId});
            } else {
                return getWritableDb().insert(AppUtils.decodeBase64Utf8(""), null, cv);
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns one unit's entry with its counts filtered by the given period keys, or null when no
     * row matches or the read fails.
     */
    public final synchronized AdStats.AdEntry queryEntry(String placementId, String unitId, String dayKey, String hourKey) {
        AdStats.AdEntry entry = null;
        Cursor c = null;
        try {
            // The selection arguments are the unit id and then the placement id, so their order
            // must match the order of the placeholders in the selection string.
            c = getReadableDb().query(AppUtils.decodeBase64Utf8(""), null, AppUtils.decodeBase64Utf8(""),
                    new String[]{unitId, placementId}, null, null, null);
            if (c != null && c.getCount() > 0) {
                // Only the first matching row is read. Any further rows for the same unit and
                // placement are ignored.
                c.moveToNext();
                entry = new AdStats.AdEntry();
                entry.unitId = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                entry.hourKey = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                entry.dayKey = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                // Example: a row stored with hour key "h1" and count 3, read with hourKey "h2",
                // yields hourShowCount 0. Read with "h1", it yields 3. TextUtils.equals also
                // treats two nulls as equal.
                if (!TextUtils.equals(entry.hourKey, hourKey)) {
                    entry.hourShowCount = 0;
                } else {
                    entry.hourShowCount = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                }
                if (!TextUtils.equals(entry.dayKey, dayKey)) {
                    entry.dayShowCount = 0;
                } else {
                    entry.dayShowCount = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                }
                entry.showTime = c.getLong(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
            }
        } catch (Exception ignored) {
            return null;
        } catch (OutOfMemoryError error) {
            System.gc();
            return null;
        } catch (Throwable ignored) {
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return entry;
    }

    /**
     * Builds the aggregate for one placement from all of its unit rows. It returns null when the
     * placement has no rows or the read fails.
     */
    public final synchronized AdStats queryStats(String placementId, String dayKey, String hourKey) {
        AdStats stats = null;
        Cursor c = null;
        try {
            c = getReadableDb().query(AppUtils.decodeBase64Utf8(""), null, AppUtils.decodeBase64Utf8(""),
                    new String[]{placementId}, null, null, null);
            if (c != null && c.getCount() > 0) {
                stats = new AdStats();
                // A ConcurrentHashMap is used for the per-unit entries, which implies the returned
                // stats may be read or changed from other threads after this lock is released.
                stats.unitEntries = new ConcurrentHashMap<>();
                while (c.moveToNext()) {
                    // The state and placement id are overwritten on every row, so the values from
                    // the last row read are the ones kept.
                    stats.state = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    stats.placementId = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));

                    final AdStats.AdEntry entry = new AdStats.AdEntry();
                    entry.unitId = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    entry.hourKey = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    entry.dayKey = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    if (!TextUtils.equals(entry.hourKey, hourKey)) {
                        entry.hourShowCount = 0;
                    } else {
                        entry.hourShowCount = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    }
                    // The sums only include counts that passed the period check. Example: units
                    // with day counts 2 and 5 under the current day key, plus one unit with count
                    // 4 under an older day key, give dayShowCount 7.
                    stats.hourShowCount += entry.hourShowCount;
                    if (!TextUtils.equals(entry.dayKey, dayKey)) {
                        entry.dayShowCount = 0;
                    } else {
                        entry.dayShowCount = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    }
                    stats.dayShowCount += entry.dayShowCount;
                    entry.showTime = c.getLong(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    // Keeps the largest show time seen across the placement's units. The >= means
                    // a tie simply keeps the same value.
                    if (entry.showTime >= stats.lastShowTime) {
                        stats.lastShowTime = entry.showTime;
                    }
                    // Entries are keyed by unit id, so the map can be looked up directly by unit.
                    stats.unitEntries.put(entry.unitId, entry);
                }
                c.close();
            }
        } catch (Exception ignored) {
            return null;
        } catch (OutOfMemoryError error) {
            System.gc();
            return null;
        } catch (Throwable ignored) {
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return stats;
    }

    /**
     * Groups every row with the given state by placement id. Example: rows (p1,u1), (p1,u2) and
     * (p2,u3) give a map with p1 holding two unit entries and p2 holding one.
     */
    public final synchronized Map<String, AdStats> queryStatsMap(int state, String dayKey, String hourKey) {
        Cursor c = null;
        // The map is created before the query, so this method never returns null. With no matching
        // rows it returns an empty map.
        Map<String, AdStats> statsMap = new HashMap<>();
        try {
            c = getReadableDb().query(AppUtils.decodeBase64Utf8(""), null, AppUtils.decodeBase64Utf8(""),
                    new String[]{String.valueOf(state)}, null, null, null);
            if (c != null && c.getCount() > 0) {
                while (c.moveToNext()) {
                    String id = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    AdStats stats = statsMap.get(id);
                    // The first row seen for a placement creates its aggregate and fixes its
                    // state. Later rows for that placement only add entries and counts.
                    if (stats == null) {
                        stats = new AdStats();
                        stats.placementId = id;
                        stats.state = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        stats.unitEntries = new ConcurrentHashMap<>();
                        statsMap.put(id, stats);
                    }

                    final AdStats.AdEntry entry = new AdStats.AdEntry();
                    entry.unitId = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    entry.hourKey = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    entry.dayKey = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    if (!TextUtils.equals(entry.hourKey, hourKey)) {
                        entry.hourShowCount = 0;
                    } else {
                        entry.hourShowCount = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    }
                    // Hour and day sums accumulate per placement, using the same period check as
                    // queryStats.
                    stats.hourShowCount += entry.hourShowCount;
                    if (!TextUtils.equals(entry.dayKey, dayKey)) {
                        entry.dayShowCount = 0;
                    } else {
                        entry.dayShowCount = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    }
                    stats.dayShowCount += entry.dayShowCount;
                    entry.showTime = c.getLong(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    if (entry.showTime >= stats.lastShowTime) {
                        stats.lastShowTime = entry.showTime;
                    }
                    stats.unitEntries.put(entry.unitId, entry);
                }
                c.close();
            }
        } catch (Exception ignored) {
        } catch (OutOfMemoryError error) {
            System.gc();
        } catch (Throwable ignored) {
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return statsMap;
    }

    /**
     * Deletes every row whose placement matches the given id. It returns nothing, and failures and
     * a missing writable database are silently ignored.
     */
    public final synchronized void deleteEntries(String placementID) {
        try {
            // 单引号转义后再拼入条件
            String escapedId = placementID == null ? null : placementID.replace("'", "''");
            String whereClause = AppUtils.decodeBase64Utf8("") + escapedId + AppUtils.decodeBase64Utf8("");
            if (getWritableDb() == null) {
                return;
            }
            // The where arguments are null because the value is already part of the where clause.
            getWritableDb().delete(AppUtils.decodeBase64Utf8(""), whereClause, null);
        } catch (Exception ignored) {
        }
    }
}
