// Stand-in for Pangle SDK internal class DatabaseManager (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import p14m.R1687;
import p14m.R1688;
import p14m.R1689;
import p14m.R1690;
import p14m.R1691;

public class DatabaseManager {
    public static DatabaseManager getInstance(Context context) {
        return null;
    }

    public DatabaseManager getDatabase() {
        return null;
    }

    public DatabaseManager getDbHelper() {
        return null;
    }

    public int update(String string, ContentValues contentValues, String string2, String[] strings) {
        return 0;
    }

    public int delete(String string, String string2, String[] strings) {
        return 0;
    }

    public Cursor query(String string, String[] strings, String string2, String[] strings2, String string3, String string4, String string5) {
        return null;
    }

    public R1687 insert(String string, Object obj, ContentValues contentValues) {
        return null;
    }

    public R1688 execSQL(String string) {
        return null;
    }

    public R1689 beginTransaction() {
        return null;
    }

    public R1690 setTransactionSuccessful() {
        return null;
    }

    public R1691 endTransaction() {
        return null;
    }
}
