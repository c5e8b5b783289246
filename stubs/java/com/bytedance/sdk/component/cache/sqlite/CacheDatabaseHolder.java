// Stand-in for Pangle SDK internal class CacheDatabaseHolder (cache sqlite): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;
import p14m.R1719;
import p14m.R1720;
import p14m.R1721;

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

    public R1719 execute(String string) {
        return null;
    }

    public R1720 insert(String string, Object obj, ContentValues contentValues) {
        return null;
    }

    public R1721 bulkInsert(String string, Object obj, List<CacheRecord> list) {
        return null;
    }
}
