/*
 * Stores frequency counters in a SQLite table through the BaseDao database handles, one row per
 * type and key, each row holding a count, a limit and an expiry time. The public methods are
 * synchronized on the shared instance, so a read followed by a write, such as queryEntry and then
 * updateEntry in addCounts, cannot be interleaved with another call on this DAO. New rows come
 * from insertIfAbsent through insertEntry, which copies the counters of the row queryEntry finds
 * for the same type and key, or else starts from 0, 0 and -1. Most methods catch database failures
 * and return -1, null or an empty list instead of throwing.
 */
package com.anythink.core.common.cache;

import android.content.ContentValues;
import android.database.Cursor;

import app.util.AppUtils;
import com.anythink.core.common.model.FrequencyCap;

import java.util.ArrayList;
import java.util.List;

public class FrequencyCapDao extends BaseDao<FrequencyCap> {
    private final String TAG = FrequencyCapDao.class.getName();
    /**
     * The one shared instance; because the public methods are synchronized instance methods, every
     * caller that goes through getInstance locks the same monitor.
     */
    private static FrequencyCapDao instance = null;

    private FrequencyCapDao(CacheConfig config) {
        super(config);
    }

    /**
     * Names of the table and of the columns this DAO works with.
     */
    public static final class Columns {
        public static final String TABLE_NAME = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_ID = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_KEY = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_COUNT = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_LIMIT = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_EXPIRE = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_PLACEMENT = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_TIME = AppUtils.decodeBase64Utf8("");

    }

    /**
     * Double-checked creation: the config is used only by the call that creates the instance, and
     * later calls return that instance whatever config they pass.
     */
    public static FrequencyCapDao getInstance(CacheConfig config) {
        if (instance == null) {
            synchronized (FrequencyCapDao.class) {
                if (instance == null) {
                    instance = new FrequencyCapDao(config);
                }
            }
        }
        return instance;
    }

    /**
     * Writes the type, key, count, limit and expiry of the given object back to the row matching
     * its type and key. Returns the number of rows changed, or -1 when the writable database or
     * the argument is null or the update throws. addCounts and extendExpiry call it only after
     * queryEntry has found a row.
     */
    private synchronized long updateEntry(FrequencyCap frequencyCap) {
        long number = -1;
        if (!(getWritableDatabase() == null || frequencyCap == null)) {
            try {
                ContentValues values = new ContentValues();
                values.put(AppUtils.decodeBase64Utf8(""), frequencyCap.getType());
                values.put(AppUtils.decodeBase64Utf8(""), frequencyCap.getKey());
                values.put(AppUtils.decodeBase64Utf8(""), frequencyCap.getCount());
                values.put(AppUtils.decodeBase64Utf8(""), frequencyCap.getLimit());
                values.put(AppUtils.decodeBase64Utf8(""), frequencyCap.getExpireTime());
                String rawSql = AppUtils.decodeBase64Utf8("");
                // The order is type first, then key; it must match the order of the placeholders
                // in the selection.
                String[] args = new String[]{String.valueOf(frequencyCap.getType()), frequencyCap.getKey()};
                number = getWritableDatabase().update(AppUtils.decodeBase64Utf8(""), values, rawSql, args);
            } catch (Exception e) {

            }
        }
        return number;

    }

    /**
     * Returns the first row matching type and key as a new FrequencyCap. Type and key come from
     * the arguments, not from the cursor. Returns null when no row matches or anything is thrown.
     */
    private synchronized FrequencyCap queryEntry(final int type, final String key) {
        Cursor cursor = null;
        try {
            String rawSql = AppUtils.decodeBase64Utf8("");
            String[] args = new String[]{String.valueOf(type), key};
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(""), null, rawSql, args, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    // Only the first row is read, so if more than one row matches, the rest are
                    // ignored.
                    cursor.moveToNext();
                    FrequencyCap frequencyCap = new FrequencyCap(type, key);
                    frequencyCap.setCount(cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                    frequencyCap.setLimit(cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                    frequencyCap.setExpireTime(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                    return frequencyCap;
                }
            }
        } catch (Exception e) {

        } catch (OutOfMemoryError e) {
            // Asks for garbage collection and then falls through to return null.
            System.gc();
        } catch (Throwable e) {

        } finally {
            // Runs on every path, including the early return of a found row, so the cursor is
            // always released.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Inserts a row for the placement, type and key, with counters taken from any existing row of
     * the same type and key. Returns the new row id, or -1 when there is no writable database or
     * an error occurs.
     */
    private synchronized long insertEntry(String placementId, final int type, final String key) {
        long rowID = -1;
        if (getWritableDatabase() == null) {
            return rowID;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(AppUtils.decodeBase64Utf8(""), placementId);
            values.put(AppUtils.decodeBase64Utf8(""), type);
            values.put(AppUtils.decodeBase64Utf8(""), key);

            // This lookup ignores the placement, so a new placement for a known type and key
            // starts with that row's count, limit and expiry. The call re-enters this object's
            // monitor, which Java allows.
            FrequencyCap frequencyCap = queryEntry(type, key);
            if (frequencyCap != null) {
                values.put(AppUtils.decodeBase64Utf8(""), frequencyCap.getCount());
                values.put(AppUtils.decodeBase64Utf8(""), frequencyCap.getLimit());
                values.put(AppUtils.decodeBase64Utf8(""), frequencyCap.getExpireTime());
            } else {
                // No earlier row, so the three counters start at 0, 0 and -1.
                values.put(AppUtils.decodeBase64Utf8(""), 0);
                values.put(AppUtils.decodeBase64Utf8(""), 0);
                values.put(AppUtils.decodeBase64Utf8(""), -1);
            }

            rowID = getWritableDatabase().insert(AppUtils.decodeBase64Utf8(""), null, values);
        } catch (Exception e) {

        }
        return rowID;
    }

    /**
     * Builds the selection fragment for the given number of arguments.
     *
     * @param length the number of elements
     * @return the joined fragment
     */
    private static String buildPlaceholders(int length) {
        // A length of zero or less throws. queryEntriesByKeys catches this, so an empty key list
        // yields an empty result.
        if (length <= 0) {
            throw new RuntimeException(AppUtils.decodeBase64Utf8(""));
        }

        // The initial capacity is 2 × length − 1; for a length of 3 that is 5. It is only a sizing
        // hint, and the builder grows if the appended pieces are longer.
        StringBuilder sb = new StringBuilder(length * 2 - 1);
        sb.append(AppUtils.decodeBase64Utf8(""));
        for (int i = 1; i < length; i++) {
            sb.append(AppUtils.decodeBase64Utf8(""));
        }
        return sb.toString();
    }

    /**
     * Returns every row of the given type selected against the current time. Each row's key is
     * read from the cursor. Returns an empty list when no row matches or an error occurs.
     */
    public final synchronized List<FrequencyCap> queryValidEntries(final int type) {
        List<FrequencyCap> entryList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String rawSql = AppUtils.decodeBase64Utf8("");
            // The time is taken once per call, so every row is compared against the same instant.
            String[] args = new String[]{String.valueOf(type), String.valueOf(System.currentTimeMillis())};
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(""), null, rawSql, args, null, null, null);

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        FrequencyCap frequencyCap = new FrequencyCap(type, cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        frequencyCap.setCount(cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        frequencyCap.setLimit(cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        frequencyCap.setExpireTime(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        entryList.add(frequencyCap);
                    }
                }
            }
        } catch (Exception e) {

        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return entryList;
    }

    /**
     * Returns the rows of the given type whose key is one of the keys, selected against the
     * current time. A null or empty list, or any database error, gives an empty list.
     */
    public final synchronized List<FrequencyCap> queryEntriesByKeys(List<String> keys, final int type) {

        List<FrequencyCap> entryList = new ArrayList<>();

        Cursor cursor = null;
        try {
            AppUtils.decodeBase64Utf8("");
            buildPlaceholders(keys.size());
            AppUtils.decodeBase64Utf8("");

            // The array holds one slot per key plus two more. For keys [a, b] it becomes a, b,
            // type, now, in the same order as the placeholders.
            String[] whereArgs = new String[(keys.size() + 2)];
            // The array is larger than the list, so toArray fills the first keys.size() slots and
            // writes null into the next one; the following line overwrites that null.
            keys.toArray(whereArgs);
            whereArgs[keys.size()] = String.valueOf(type);
            whereArgs[keys.size()+1] = String.valueOf(System.currentTimeMillis());
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(""), null, AppUtils.decodeBase64Utf8("") + buildPlaceholders(keys.size()) + AppUtils.decodeBase64Utf8(""), whereArgs, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        FrequencyCap frequencyCap = new FrequencyCap(type, cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        frequencyCap.setCount(cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        frequencyCap.setLimit(cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                        frequencyCap.setExpireTime(cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8(""))));

                        entryList.add(frequencyCap);
                    }
                }
            }
        } catch (Exception e) {

        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Throwable e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return entryList;

    }

    /**
     * Adds the increments to the stored count and limit of an existing row, for example count 3
     * with an increment of 1 becomes 4. Nothing happens when no row exists for type and key.
     */
    public final synchronized void addCounts(final int type, final String key, int countIncrease, int limitIncrease) {
        FrequencyCap frequencyCap = queryEntry(type, key);
        if (frequencyCap != null) {
            frequencyCap.setCount(frequencyCap.getCount() + countIncrease);
            frequencyCap.setLimit(frequencyCap.getLimit() + limitIncrease);
            updateEntry(frequencyCap);
        }
    }

    /**
     * @param timeIncrease is a duration
     */
    public final synchronized void extendExpiry(final int type, final String key, final long timeIncrease) {
        FrequencyCap frequencyCap = queryEntry(type, key);
        if (frequencyCap != null) {
            // The new expiry is measured from now, not from the old expiry. For example, a
            // timeIncrease of 60000 gives one minute from the time of the call, whatever the
            // previous value was.
            frequencyCap.setExpireTime(System.currentTimeMillis() + timeIncrease);
            updateEntry(frequencyCap);
        }
    }

    /**
     * True when at least one row matches type and key. It is not synchronized and does not catch
     * exceptions, so a query failure reaches the caller.
     */
    private boolean hasEntry(final int type, final String key) {
        String rawSql = AppUtils.decodeBase64Utf8("");
        String[] args = new String[]{String.valueOf(type), key};
        Cursor cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(""), null, rawSql, args, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
    }

    /**
     * Like hasEntry, but the placement must match too, with arguments in the order placement,
     * type, key. Exceptions are not caught here.
     */
    private boolean containsEntry(String placementId, final int type, final String key) {
        String rawSql = AppUtils.decodeBase64Utf8("");
        String[] args = new String[]{placementId, String.valueOf(type), key};
        Cursor cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(""), null, rawSql, args, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }
    }


    /**
     * The check and the insert run under one lock, so two callers using this DAO cannot both
     * insert the same placement, type and key. An exception from containsEntry reaches the caller.
     */
    public final synchronized void insertIfAbsent(String placementId, final int type, final String key) {
        boolean hasEntry = containsEntry(placementId, type, key);
        if (!hasEntry) {
            insertEntry(placementId, type, key);
        }
    }

}
