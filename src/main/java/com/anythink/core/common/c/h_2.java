/*
 * Keeps one SQLite row per distinct string, each with the time it was last written. a(info) asks
 * b(info) whether a matching row exists, then updates that row or inserts a new one, stamping the
 * current time either way. c() runs an ordered query limited to d rows and, when it returns d
 * rows, deletes the last of them by id, so each call removes at most one row. d() returns every
 * row as p_2 objects.
 */
package com.anythink.core.common.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.anythink.core.common.model.p_2;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class h_2 extends com.anythink.core.common.c.a_2<p_2> {
    private static final String b = "com.anythink.core.common.c.h";
    private static volatile h_2 c;
    /**
     * Row threshold at which c() deletes one row.
     */
    private int d = 100;

    private h_2(b_2 conf) {
        super(conf);
    }

    public static h_2 a(b_2 conf) {
        if (c == null) {
            synchronized (h_2.class) {
                if (c == null) {
                    c = new h_2(conf);
                }
            }
        }
        return c;
    }

    /**
     * 是否已存在该记录
     */
    private synchronized boolean b(String adSource) {
        // Null is reported as absent, so a(null) takes the insert path.
        if (adSource == null) {
            return false;
        }
        String tableName = AppUtils.decodeBase64Utf8("");
        String where = AppUtils.decodeBase64Utf8("");
        // Only one column is fetched because only the row count matters; an exception from this
        // query is not caught here but by a(info), which then returns -1.
        Cursor cursor = a().query(tableName, new String[]{AppUtils.decodeBase64Utf8("")},
                where, new String[]{adSource}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    /**
     * 插入或更新记录
     */
    public final synchronized long a(String info) {
        SQLiteDatabase db = b();
        if (db == null) {
            return -1;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(AppUtils.decodeBase64Utf8(""), info);
            // The timestamp is refreshed on update as well as on insert.
            values.put(AppUtils.decodeBase64Utf8(""), System.currentTimeMillis());
            long id;
            if (b(info)) {
                //update
                String tableName = AppUtils.decodeBase64Utf8("");
                String whereClause = AppUtils.decodeBase64Utf8("");
                // update returns rows changed, e.g. 1, while the insert path returns the new row
                // id, so the result means different things per path.
                id = db.update(tableName, values, whereClause, new String[]{info});
            } else {
                //insert
                String tableName = AppUtils.decodeBase64Utf8("");
                id = db.insert(tableName, null, values);
            }
            return id;
        } catch (Exception e) {
            //ignore
        }
        return -1;
    }

    /**
     * 记录数达到上限时删除排序后的最后一条记录
     */
    public final synchronized void c() {
        // -1 is a sentinel; only a positive id leads to a delete.
        long removeId = -1;
        Cursor cursor = null;
        try {
            // The limit keeps the cursor to at most d rows; example: with 150 rows the cursor
            // holds the first 100 in order, and the row deleted is the 100th, not the 150th.
            cursor = a().query(AppUtils.decodeBase64Utf8(""), null, null,
                    null, null, null, AppUtils.decodeBase64Utf8(""),
                    String.valueOf(d));
            if (cursor != null) {
                if (cursor.getCount() >= d) {
                    cursor.moveToLast();
                    removeId = cursor.getLong(cursor.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                    cursor.close();
                }
            }
        } catch (Exception e) {
            //ignore
        } catch (OutOfMemoryError e) {
            System.gc();
        } catch (Throwable t) {
            //ignore
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The delete runs after the cursor is closed, and its errors are swallowed.
        if (removeId > 0) {
            try {
                b().delete(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), new String[]{String.valueOf(removeId)});
            } catch (Throwable t) {
                //ignore
            }
        }
    }

    /**
     * 获取所有记录
     */
    public final synchronized List<p_2> d() {
        String tBName = AppUtils.decodeBase64Utf8("");
        // No order and no limit: every row comes back in the order SQLite returns them.
        String orderBy = null;
        String limit = null;
        Cursor c = null;
        try {
            c = a().query(tBName, null, null, null, null, null, orderBy, limit);
            if (c != null) {
                int count = c.getCount();
                if (count > 0) {
                    List<p_2> list = new ArrayList<>();
                    p_2 entry;
                    while (c.moveToNext()) {
                        entry = new p_2();
                        String info = c.getString(c
                                .getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        long time = c.getLong(c.getColumnIndex(AppUtils.decodeBase64Utf8("")));
                        // a is overloaded, so the String call and the long call set different
                        // fields.
                        entry.a(info);
                        entry.a(time);
                        list.add(entry);
                    }
                    // Returns without closing here; the finally block closes the cursor. No rows
                    // or any failure gives null.
                    return list;
                }
                c.close();
            }
        } catch (Exception e) {
            //ignore
        } catch (OutOfMemoryError e) {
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
    }
}
