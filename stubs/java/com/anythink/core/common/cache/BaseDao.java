// Stand-in for com.anythink.core.common.cache.BaseDao (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.cache;

import android.database.Cursor;

public class BaseDao<T> {
    public BaseDao(CacheConfig cacheConfig) {
    }

    public Cursor getReadableDatabase() {
        return null;
    }

    public Object getReadableDb() {
        return null;
    }

    public Object getWritableDatabase() {
        return null;
    }

    public Object getWritableDb() {
        return null;
    }
}
