package com.anythink.core.common.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.anythink.core.common.manager.CacheEntry;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

public class ValueCacheDao extends BaseDao<CacheEntry> {
    private static volatile ValueCacheDao instance;
    private final String prefix = "";

    private ValueCacheDao(CacheConfig config) {
        super(config);
    }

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
                    StringDecoder.decode(""), null, null, null, null, null, null);

            StringDecoder.decode("");
            StringDecoder.decode("");
            cursor.getCount();
        } catch (Throwable t) {
            StringDecoder.decode("");
            t.getMessage();
        }
    }

    private boolean exists(String key) {
        if (TextUtils.isEmpty(key)) return false;
        Cursor cursor = getReadableDatabase().query(
                StringDecoder.decode(""),
                new String[]{StringDecoder.decode("")},
                StringDecoder.decode(""),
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

    public final CacheEntry get(String key) {
        try {
            Cursor cursor = getReadableDatabase()
                    .query(
                            StringDecoder.decode(""),
                            null,
                            StringDecoder.decode(""),
                            new String[]{key},
                            null,
                            null,
                            null);
            if (cursor.moveToNext()) {
                CacheEntry entry = new CacheEntry();
                entry.setKey(key);
                entry.setValue(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(""))));
                entry.setType(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(""))));
                entry.setMaxSize(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
                entry.setTimestamp(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
                entry.setUpdateTime(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
                return entry;
            }
        } catch (Throwable t) {
            // ignore
        }
        return null;
    }

    public final synchronized void put(final String key, String value, long maxSize, long maxAge, int type) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;
        try {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), key);
            values.put(StringDecoder.decode(""), value);
            values.put(StringDecoder.decode(""), type);
            values.put(StringDecoder.decode(""), maxAge);
            values.put(StringDecoder.decode(""), maxSize);
            values.put(StringDecoder.decode(""), System.currentTimeMillis());

            boolean update = false;
            if (!TextUtils.isEmpty(key)) {
                Cursor cursor = getReadableDatabase().query(
                        StringDecoder.decode(""),
                        new String[]{StringDecoder.decode("")},
                        StringDecoder.decode(""),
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
                        StringDecoder.decode(""),
                        values,
                        StringDecoder.decode(""),
                        new String[]{key}
                );
            } else {
                getWritableDatabase().insert(
                        StringDecoder.decode(""),
                        null,
                        values
                );
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    public final void remove(final String key) {
        if (TextUtils.isEmpty(key)) return;
        try {
            getWritableDatabase().delete(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    new String[]{key}
            );
        } catch (Throwable t) {
            StringDecoder.decode("");
            t.getMessage();
            StringDecoder.decode("");
        }
    }

    public final long count() {
        try {
            Cursor cursor = getReadableDatabase()
                    .rawQuery(
                            StringDecoder.decode(""),
                            null
                    );
            if (cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        } catch (Throwable t) {
            StringDecoder.decode("");
            t.getMessage();
        }
        return 0;
    }

    public final List<CacheEntry> drain() {
        final List<CacheEntry> entryList = new ArrayList<>();
        try {
            Cursor cursor = getReadableDatabase()
                    .query(
                            StringDecoder.decode(""),
                            null,
                            null,
                            null,
                            null,
                            null,
                            StringDecoder.decode("")
                    );
            if (cursor.getCount() > 0) {
                double d = cursor.getCount() * 1.0;
                int pos = (int) Math.round((d + 1.0) / 2.0);
                if (cursor.moveToPosition(pos - 1)) {
                    long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                    do {
                        CacheEntry entry = new CacheEntry();
                        entry.setKey(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(""))));
                        entry.setValue(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(""))));
                        entry.setType(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(""))));
                        entry.setMaxSize(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
                        entry.setTimestamp(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
                        entry.setUpdateTime(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(""))));
                        entryList.add(entry);
                    } while (cursor.moveToNext());
                    try {
                        getWritableDatabase().delete(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                new String[]{String.valueOf(id)}
                        );
                    } catch (Throwable t) {
                        StringDecoder.decode("");
                        t.getMessage();
                    }
                }
            }
        } catch (Throwable t) {
            StringDecoder.decode("");
            t.getMessage();
        }
        return entryList;
    }

    public static final class Columns {
        public static final String KEY = StringDecoder.decode("");
        public static final String VALUE = StringDecoder.decode("");
        public static final String TYPE = StringDecoder.decode("");
        public static final String MAX_AGE = StringDecoder.decode("");
        public static final String TIMESTAMP = StringDecoder.decode("");
        public static final String UPDATE_TIME = StringDecoder.decode("");
        public static final String ID = StringDecoder.decode("");
        public static final String SORT_ORDER = StringDecoder.decode("");
    }
}
