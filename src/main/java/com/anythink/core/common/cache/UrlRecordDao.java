/*
 * Keeps string-keyed records in one table through the BaseDao handles. saveRecord inserts a record
 * or updates it in place, deleteRecord removes one, and queryStringByKey reads back a single
 * stored value. saveRecord first asks hasRecord whether a row exists; records of type 67 are
 * matched on their extra field and all others on their key. The public methods are synchronized on
 * the shared singleton, so the check and the following write in saveRecord run as one step.
 */
package com.anythink.core.common.cache;

import android.content.ContentValues;
import android.database.Cursor;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.manager.AdRecord;
import com.anythink.core.common.report.ReportHelper;

public class UrlRecordDao extends BaseDao<AdRecord> {
    private final String TAG = UrlRecordDao.class.getName();
    /**
     * The shared instance, created once by getInstance. Config passed on later calls is ignored.
     */
    private volatile static UrlRecordDao instance = null;


    private UrlRecordDao(CacheConfig config) {
        super(config);
    }

    public static UrlRecordDao getInstance(CacheConfig config) {

        if (instance == null) {
            synchronized (UrlRecordDao.class) {
                if (instance == null) {
                    instance = new UrlRecordDao(config);
                }
            }
        }
        return instance;
    }

    /**
     * check if the record exist
     *
     * @param record record involved in search
     * @return true if record in exist
     */
    private synchronized boolean hasRecord(AdRecord record) {
        if (null == record) {
            return false;
        }
        Cursor cursor;
        // The choice of extra for type 67 and key for every other type must match the where
        // clauses saveRecord uses when it updates, or an existing row would be inserted again.
        if (record.getType() == 67) {
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(""),
                    new String[]{AppUtils.decodeBase64Utf8("")}, AppUtils.decodeBase64Utf8(""),
                    new String[]{record.getExtra()}, null, null, null);
        } else {
            cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(""),
                    new String[]{AppUtils.decodeBase64Utf8("")}, AppUtils.decodeBase64Utf8(""),
                    new String[]{record.getKey()}, null, null, null);
        }

        // Only the row count matters; the cursor is closed on both branches.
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
     * Returns the number of rows updated, the new row id after an insert, or -1 when there is no
     * writable database or an exception occurs. A null record, for example, throws inside the try
     * and gives -1.
     */
    public final synchronized long saveRecord(AdRecord record) {
        long number = -1;
        if (getWritableDatabase() == null) {
            return number;
        }

        try {
            ContentValues values = new ContentValues();
            values.put(AppUtils.decodeBase64Utf8(""), record.getKey());
            values.put(AppUtils.decodeBase64Utf8(""), record.getExtra());
            values.put(AppUtils.decodeBase64Utf8(""), record.getKey());
            values.put(AppUtils.decodeBase64Utf8(""), record.getContent());

            // Existence decides between update and insert. Both steps run under this method's
            // lock, so no other call on this DAO can add the row in between.
            if (hasRecord(record)) {
                if (record.getType() == 67) {
                    AppUtils.decodeBase64Utf8("");
                    record.getKey();
                    AppUtils.decodeBase64Utf8("");
                    record.getExtra();
                    String whereClause = AppUtils.decodeBase64Utf8("");
                    String[] args = new String[]{record.getExtra()};
                    number = getWritableDatabase().update(AppUtils.decodeBase64Utf8(""), values, whereClause, args);
                } else {
                    AppUtils.decodeBase64Utf8("");
                    record.getKey();
                    String whereClause = AppUtils.decodeBase64Utf8("");
                    String[] args = new String[]{record.getKey()};
                    number = getWritableDatabase().update(AppUtils.decodeBase64Utf8(""), values, whereClause, args);
                }
            } else {
                AppUtils.decodeBase64Utf8("");
                record.getKey();
                AppUtils.decodeBase64Utf8("");
                record.getExtra();
                number = getWritableDatabase().insert(AppUtils.decodeBase64Utf8(""), null, values);
            }
        } catch (Exception e) {

        }

        return number;
    }

    /**
     * Failures are never rethrown. The exception message is reported along with the app id from
     * SdkConfig.
     */
    public final synchronized void deleteRecord(String key) {
        try {
            String whereClause = AppUtils.decodeBase64Utf8("");
            String[] args = new String[]{key};
            getWritableDatabase().delete(AppUtils.decodeBase64Utf8(""), whereClause, args);
        } catch (Throwable e) {
            ReportHelper.reportSimpleEvent(AppUtils.decodeBase64Utf8(""), e.getMessage(), SdkConfig.getInstance().getAppId());
        }

    }

    /**
     * Returns the first column of the first row matching the key, or an empty string when nothing
     * matches. Query exceptions are not caught here and reach the caller.
     */
    public final synchronized String queryStringByKey(String key) {
        Cursor cursor = getReadableDatabase().query(AppUtils.decodeBase64Utf8(""),
                new String[]{AppUtils.decodeBase64Utf8("")}, AppUtils.decodeBase64Utf8(""),
                new String[]{key}, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            // Index 0 is the only column in the projection, so no column lookup is needed.
            String value = cursor.getString(0);
            cursor.close();
            return value;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return "";
        }
    }

    /**
     * Names of the table and columns used for these records.
     */
    public static final class RecordColumns {
        public static final String TABLE_NAME = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_KEY = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_VALUE = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_TYPE = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_TIME = AppUtils.decodeBase64Utf8("");
        public static final String COLUMN_EXTRA = AppUtils.decodeBase64Utf8("");
    }
}
