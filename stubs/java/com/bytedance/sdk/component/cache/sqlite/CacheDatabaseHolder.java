// Stand-in for Pangle SDK internal class CacheDatabaseHolder (cache sqlite): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;

public class CacheDatabaseHolder {
    public static CacheDatabaseHolder get(Context context) {
        return null;
    }

    public CacheDatabaseHolder getHelper() {
        return null;
    }

    public int update(String string, ContentValues contentValues, String string2, String[] strings) {
        return 0;
    }

    public int delete(String string, String string2, String[] strings) {
        return 0;
    }

    public Cursor query(String string, String[] strings, String string2, String[] strings2, Object obj, Object obj2, String string3) {
        return null;
    }

    public void execute(String string) {
    }

    public void insert(String string, Object obj, ContentValues contentValues) {
    }

    public void bulkInsert(String string, Object obj, List<CacheRecord> list) {
    }
}
