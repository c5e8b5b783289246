/*
 * Keeps one shared SQLite-backed store of records keyed by a pair of strings, using the parent's
 * a() handle for queries and b() for writes. a(entry) inserts only when a(String, String) finds no
 * row for the pair, and b(entry) updates only when it does, so the call that does not apply
 * returns -1. An update writes the stored counter from d() plus one, and an insert starts that
 * counter at 0. c() deletes rows matched by a condition built from now minus one day, and a(int)
 * reads up to limit rows in a fixed order through a(Cursor).
 */
package com.anythink.core.common.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class f_2 extends com.anythink.core.common.c.a_2<com.anythink.core.common.a.f_2> {
    /**
     * Single shared instance; volatile so the double-checked lock in a(b_2) never hands out a
     * half-built object.
     */
    private static volatile f_2 d;
    /**
     * 过期时间 1天
     */
    private final long c = 24 * 60 * 60 * 1000L;
    private final String b = f_2.class.getName();

    /**
     * Private, so the only way to get an instance is a(b_2).
     */
    private f_2(b_2 conf) {
        super(conf);
    }

    /**
     * 查询单条记录
     */
    private synchronized com.anythink.core.common.a.f_2 a(String flag, String entryName) {
        // Returns the first row whose key pair matches flag and entryName, or null when none
        // matches or any error occurs; every Throwable is swallowed.
        Cursor c = null;
        try {
            try {
                c = a().query(AppUtils.decodeBase64Utf8(""),
                        null,
                        AppUtils.decodeBase64Utf8(""),
                        new String[]{flag, entryName}, null, null, null);
                // a(Cursor) closes the cursor after reading; the finally block still closes it on
                // paths where reading never ran.
                List<com.anythink.core.common.a.f_2> records = a(c);
                // Only the first match is used; further rows with the same pair are ignored.
                if (records.size() > 0) {
                    return records.get(0);
                }
            } catch (Exception e) {
                //ignore
            } catch (OutOfMemoryError e) {
                // The GC call is only a hint; the method still returns null.
                System.gc();
            } catch (Throwable t) {
                //ignore
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }

    /**
     * conf is used only by the first call that builds the instance; later calls get the existing
     * instance whatever conf they pass.
     */
    public static f_2 a(b_2 conf) {
        if (d == null) {
            synchronized (f_2.class) {
                if (d == null) {
                    d = new f_2(conf);
                }
            }
        }
        return d;
    }


    /**
     * 从游标读取记录
     */
    private synchronized List<com.anythink.core.common.a.f_2> a(Cursor c) {
        // Never returns null: a null or empty cursor gives an empty list, and a failure midway
        // gives the rows read so far.
        List<com.anythink.core.common.a.f_2> records = new ArrayList<>();
        if (c != null && c.getCount() > 0) {
            try {
                while (c.moveToNext()) {
                    com.anythink.core.common.a.f_2 entry = new com.anythink.core.common.a.f_2();
                    // a and b are overloaded, so the String calls and the int calls set different
                    // fields, picked by argument type.
                    entry.a(c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                    entry.b(c.getString(c.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                    entry.a(c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                    entry.b(c.getInt(c.getColumnIndex(AppUtils.decodeBase64Utf8(""))));
                    records.add(entry);
                }
                c.close();
            } catch (Throwable e) {
                //ignore
            }
        }
        return records;
    }

    /**
     * 插入记录（记录已存在时不处理）
     */
    public final synchronized long a(com.anythink.core.common.a.f_2 entry) {
        // A null handle means no database to write to, reported as -1.
        SQLiteDatabase db = b();
        if (db == null) {
            return -1;
        }
        // Records whose c() is zero or negative are rejected before any lookup.
        if (entry.c() <= 0) {
            return -1;
        }

        // Lookup and insert run inside one synchronized method, so no other synchronized call on
        // this instance can run between the check and the insert.
        com.anythink.core.common.a.f_2 envelope = a(entry.a(), entry.b());
        try {
            if (envelope == null) {
                ContentValues values = new ContentValues();
                values.put(AppUtils.decodeBase64Utf8(""),
                        entry.a());
                values.put(AppUtils.decodeBase64Utf8(""),
                        entry.b());
                values.put(AppUtils.decodeBase64Utf8(""),
                        entry.c());
                // The counter starts at 0 here and is raised only by b(entry).
                values.put(AppUtils.decodeBase64Utf8(""),
                        0);
                // Both timestamps get the same current time on insert; an update refreshes only
                // one of them.
                values.put(AppUtils.decodeBase64Utf8(""),
                        System.currentTimeMillis());
                values.put(AppUtils.decodeBase64Utf8(""),
                        System.currentTimeMillis());
                String tableName = AppUtils.decodeBase64Utf8("");
                long id = db.insert(tableName, null, values);
                return id;
            }
        } catch (Exception e) {
            return -1;
        }
        // Reached when the pair already exists, so -1 also means the record was already present.
        return -1;
    }

    /**
     * 更新已存在的记录
     */
    public final synchronized long b(com.anythink.core.common.a.f_2 entry) {
        SQLiteDatabase db = b();
        if (db == null) {
            return -1;
        }
        if (entry.c() <= 0) {
            return -1;
        }

        // Only existing rows are updated; a missing pair returns -1.
        com.anythink.core.common.a.f_2 envelope = a(entry.a(), entry.b());
        if (envelope != null) {
            try {
                ContentValues values = new ContentValues();
                values.put(AppUtils.decodeBase64Utf8(""),
                        entry.a());
                values.put(AppUtils.decodeBase64Utf8(""),
                        entry.b());
                values.put(AppUtils.decodeBase64Utf8(""),
                        entry.c());
                // Example: a stored counter of 2 is written back as 3.
                values.put(AppUtils.decodeBase64Utf8(""),
                        envelope.d() + 1);
                values.put(AppUtils.decodeBase64Utf8(""),
                        System.currentTimeMillis());

                String tableName = AppUtils.decodeBase64Utf8("");
                String whereClause = AppUtils.decodeBase64Utf8("");
                // update returns the number of rows changed, e.g. 1, not a row id.
                long id = db.update(tableName, values, whereClause, new String[]{
                        entry.a(), entry.b()});
                return id;
            } catch (Exception e) {
                //ignore
            }
        }
        return -1;
    }

    /**
     * 删除过期数据
     */
    public final void c() {
        try {
            // The cut-off is now minus 86,400,000; with now = 100,000,000 the number appended to
            // the condition is 13,600,000.
            String expireTime = AppUtils.decodeBase64Utf8("") + (System.currentTimeMillis() - c);
            SQLiteDatabase db = b();
            if (db == null) {
                return;
            }
            // The condition is a finished string, so no selection arguments are passed; any error
            // is swallowed.
            db.delete(AppUtils.decodeBase64Utf8(""),
                    expireTime, null);
        } catch (Exception e) {
            //ignore
        }
    }


    /**
     * 按排序获取指定数量的记录
     */
    public final synchronized List<com.anythink.core.common.a.d_2> a(int limit) {
        List list = new ArrayList<>();
        // A zero or negative limit returns an empty list without querying.
        if (limit <= 0) {
            return list;
        }
        String orderBy = AppUtils.decodeBase64Utf8("");
        Cursor c = null;
        try {
            // The limit goes to the query as text, so at most limit rows come back in orderBy
            // order.
            c = a().query(AppUtils.decodeBase64Utf8(""), null, AppUtils.decodeBase64Utf8(""),
                    null, null, null, orderBy, String.valueOf(limit));
            List<com.anythink.core.common.a.f_2> entries = a(c);
            list.addAll(entries);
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
        return list;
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
