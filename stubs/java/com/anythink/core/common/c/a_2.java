// Stand-in for com.anythink.core.common.c.a_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.c;

import android.database.sqlite.SQLiteDatabase;

public class a_2<T> {
    public a_2(b_2 b_2) {
    }

    public SQLiteDatabase a() {
        return null;
    }

    public SQLiteDatabase b() {
        return null;
    }
}
