/*
 * Stores o_2 records in one SQLite table as a bounded buffer. a(entry) counts the rows first and,
 * once the count reaches d, deletes every row before inserting, so when deletes succeed the table
 * holds at most d rows. c() reads rows back with a fixed order and limit, and b(event) deletes
 * rows matching event.a. All public methods are synchronized on the single instance, so the count,
 * clear and insert steps of a(entry) are not interleaved with other calls on it.
 */
package com.anythink.core.common.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.anythink.core.common.model.o_2;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class g_2 extends com.anythink.core.common.c.a_2<o_2> {
    private static g_2 c;
    private static final String b = "com.anythink.core.common.c.g";
    /**
     * Row cap that triggers clearing the whole table in a(entry).
     */
    private int d = 1000;

    private g_2(b_2 conf) {
        super(conf);
    }

    /**
     * conf is used only when the instance is first built; later calls ignore it.
     */
    public static g_2 a(b_2 conf) {
        if (c == null) {
            synchronized (g_2.class) {
                if (c == null) {
                    c = new g_2(conf);
                }
            }
        }
        return c;
    }

    /**
     * 删除表中所有记录
     */
    private synchronized void d() {
        // A null where clause makes SQLiteDatabase.delete remove every row.
        try {
            SQLiteDatabase db = b();
            if (db == null) {
                return;
            }
            db.delete(AppUtils.decodeBase64Utf8(""), null, null);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * 插入记录，记录数达到上限时先清空
     */
    public final synchronized long a(o_2 entry) {
        SQLiteDatabase db = b();

        if (db == null) {
            return -1;
        }
        Cursor cursor = null;
        try {
            // The row count comes from getCount on a query over all rows.
            cursor = a().query(AppUtils.decodeBase64Utf8(""), null, null,
                    null, null, null, null);
            int count = cursor.getCount();
            // Example: with 999 rows the insert makes 1000; the next call sees 1000, clears the
            // table, and leaves only the new row.
            if (count >= d) {
                d();
            }
        } catch (Exception e) {
            //ignore
        } finally {
            // A failed count or close is swallowed and the insert below still runs.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // ignore
            }
        }
        try {
            ContentValues values = new ContentValues();
            // Each field of the entry goes to its own column; c() reads them back in the same
            // pairing.
            values.put(AppUtils.decodeBase64Utf8(""), entry.a);
            values.put(AppUtils.decodeBase64Utf8(""), entry.b);
            values.put(AppUtils.decodeBase64Utf8(""), entry.d);
            values.put(AppUtils.decodeBase64Utf8(""), entry.c);
            values.put(AppUtils.decodeBase64Utf8(""), entry.e);
            values.put(AppUtils.decodeBase64Utf8(""), entry.f);

            String tableName = AppUtils.decodeBase64Utf8("");
            // Returns the new row id, or -1 when insert fails.
            long id = db.insert(tableName, null, values);
            return id;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 删除指定记录
     */
    public final synchronized int b(o_2 event) {
        SQLiteDatabase db = b();
        // A missing database or a null event returns -1 without touching the table.
        if (db == null || event == null) {
            return -1;
        }

        try {
            String whereClause = AppUtils.decodeBase64Utf8("");
            // Returns how many rows were deleted, 0 when no row matches event.a.
            int id = db.delete(AppUtils.decodeBase64Utf8(""), whereClause, new String[]{event.a});
            return id;
        } catch (Throwable t) {
            //NOTHING TO DO
        }
        return -1;
    }


    /**
     * 获取缓存的记录
     */
    public final synchronized List<o_2> c() {
        String tBName = AppUtils.decodeBase64Utf8("");
        String orderBy = AppUtils.decodeBase64Utf8("");
        // Table, order and row limit all come from decoded constants.
        String limit = AppUtils.decodeBase64Utf8("");
        Cursor c = null;
        try {
            c = a().query(tBName, null, null, null, null, null, orderBy,
                    limit);

            // Returns null, not an empty list, when there are no rows or reading fails, so callers
            // must check for null.
            if (c != null) {
                int count = c.getCount();
                if (count > 0) {
                    List<o_2> list = new ArrayList<>();
                    o_2 event;
                    while (c.moveToNext()) {
                        event = new o_2();
                        event.a = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        // b is read as an int and f as a long; the other fields are strings.
                        event.b = c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        event.d = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        event.c = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        event.e = c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        event.f = c.getLong(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        list.add(event);
                    }
                    c.close();
                    return list;
                }
                c.close();
            }
        } catch (Exception e) {
            //ignore
        } catch (OutOfMemoryError e) {
            // The GC call is only a hint; null is returned.
            System.gc();
        } catch (Throwable t) {
            //ignore
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return null;
    }

    /**
     * String constants decoded once, when this nested class is first loaded.
     */
    public static final class a_2 {
        public static final String a = AppUtils.decodeBase64Utf8("");
        public static final String b = AppUtils.decodeBase64Utf8("");
        public static final String c = AppUtils.decodeBase64Utf8("");

        public static final String d = AppUtils.decodeBase64Utf8("");
        public static final String e = AppUtils.decodeBase64Utf8("");
        public static final String f = AppUtils.decodeBase64Utf8("");

        public static final String g = AppUtils.decodeBase64Utf8("");
        public static final String h = AppUtils.decodeBase64Utf8("");
    }
}
