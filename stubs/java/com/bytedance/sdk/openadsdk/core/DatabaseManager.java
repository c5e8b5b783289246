// Stand-in for Pangle SDK internal class DatabaseManager (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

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

    public void insert(String string, Object obj, ContentValues contentValues) {
    }

    public void execSQL(String string) {
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
