// Stand-in for com.anythink.core.common.cache.BaseDao (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.cache;

import android.database.sqlite.SQLiteDatabase;

public class BaseDao<T> {
    public BaseDao(CacheConfig cacheConfig) {
    }

    public SQLiteDatabase getReadableDatabase() {
        return null;
    }

    public SQLiteDatabase getReadableDb() {
        return null;
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }

    public SQLiteDatabase getWritableDb() {
        return null;
    }
}
