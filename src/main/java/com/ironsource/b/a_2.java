/*
 * SQLite store for event records grouped by key. A single helper per process comes from the static
 * factory, a retrying open gets the database, and three synchronized operations read every row for
 * a key, insert a list under a key, or delete a key's rows. Each operation opens the database
 * itself and closes it in finally, and it swallows failures, so callers get an empty or partial
 * list or a silent no-op instead of an exception. The schema version is 5, and an upgrade runs
 * statement s and then onCreate's statement t.
 */
package com.ironsource.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util.AppUtils;

public final class a_2 extends SQLiteOpenHelper {
    public static a_2 u;
    public final String s = AppUtils.decodeBase64Utf8("");
    public final String t = AppUtils.decodeBase64Utf8("");

    /**
     * The first call fixes the helper; later calls return it and ignore their context and name,
     * and i is not used.
     */
    public static synchronized a_2 a(Context context, String name, int i) {
        a_2 helper;
        synchronized (a_2.class) {
            if (u == null) {
                u = new a_2(context, name);
            }
            helper = u;
        }
        return helper;
    }

    public a_2(Context context, String name) {
        super(context, name, null, 5);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL(this.t);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL(this.s);
        onCreate(database);
    }

    // Tries up to four times to open the database, waiting a little longer after each failure.
    public final synchronized SQLiteDatabase a(boolean writable) {
        int attempt = 0;
        while (true) {
            try {
                if (writable) {
                    return getWritableDatabase();
                }
                return getReadableDatabase();
            } catch (Throwable th) {
                if (++attempt >= 4) {
                    throw th;
                }
                // The waits are 400 ms, then 800, then 1200; the fourth failure rethrows, so a
                // failing open costs about 2.4 s before it gives up.
                SystemClock.sleep(attempt * 400);
            }
        }
    }

    public final synchronized ArrayList<com.ironsource.mediationsdk.a.c_2> a(String key) {
        ArrayList<com.ironsource.mediationsdk.a.c_2> arrayList = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase database = null;
        try {
            database = a(false);
            cursor = database.query(AppUtils.decodeBase64Utf8(""), (String[]) null, AppUtils.decodeBase64Utf8(""), new String[]{key}, (String) null, (String) null, AppUtils.decodeBase64Utf8(""));
            // A cursor with no rows is closed in finally instead.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int type = cursor.getInt(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    long timestamp = cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    String data = cursor.getString(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    // new JSONObject throws on malformed stored data; the catch then ends the loop
                    // and the records read before that row are returned.
                    arrayList.add(new com.ironsource.mediationsdk.a.c_2(type, timestamp, new JSONObject(data)));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Throwable th) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        } finally {
            // Closing the database here means every call reopens it through a(false).
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
        return arrayList;
    }

    public final synchronized void a(List<com.ironsource.mediationsdk.a.c_2> list, String key) {
        // A null or empty list does nothing and does not open the database.
        if (list != null) {
            if (!list.isEmpty()) {
                SQLiteDatabase database = null;
                try {
                    database = a(true);
                    for (com.ironsource.mediationsdk.a.c_2 next : list) {
                        // Null entries are skipped, and each other record becomes its own row
                        // tagged with key; the inserts run outside a transaction, so a failure
                        // partway leaves the earlier rows stored.
                        ContentValues contentValues = next != null ? new ContentValues(4) : null;
                        if (contentValues != null) {
                            contentValues.put(AppUtils.decodeBase64Utf8(""), Integer.valueOf(next.a()));
                            contentValues.put(AppUtils.decodeBase64Utf8(""), Long.valueOf(next.b()));
                            contentValues.put(AppUtils.decodeBase64Utf8(""), key);
                            contentValues.put(AppUtils.decodeBase64Utf8(""), next.c());
                        }
                        if (!(database == null || contentValues == null)) {
                            database.insert(AppUtils.decodeBase64Utf8(""), (String) null, contentValues);
                        }
                    }
                } catch (Throwable th) {
                    AppUtils.decodeBase64Utf8("");
                    AppUtils.decodeBase64Utf8("");
                } finally {
                    if (database != null && database.isOpen()) {
                        database.close();
                    }
                }
            }
        }
    }

    public final synchronized void b(String key) {
        SQLiteDatabase database = null;
        try {
            database = a(true);
            // A failure is swallowed, so the caller cannot tell whether rows were removed.
            database.delete(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), new String[]{key});
        } catch (Throwable th) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
        } finally {
            if (database != null && database.isOpen()) {
                database.close();
            }
        }
    }
}
