package com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room;

import static app.util.AppUtils.decodeBase64Utf8;

import app.ads.ih_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.b0_2;
import app.core.d0_2;
import app.core.g_2;
import app.core.p_2;

import app.db2.TimeRangeDao;
import app.db2.TimeRangeDao_Impl;

@SuppressWarnings("unchecked")
public final class RequestDatabase_Impl extends RequestDatabase {
    public static final int STABILITY = 0;

    public volatile TimeRangeDao_Impl daoInstance;

	@Override
    public final Map<Class<?>, List<Class<?>>> k() {
        HashMap map = new HashMap<>();
        map.put(TimeRangeDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final q1.c_2 e(g_2 config) {
        d0_2 callback = new d0_2(config, new d0_2.a_2(1) {
	
	        @Override
	        public final void a(r1.c_2 db) {
		        db.r(decodeBase64Utf8(""));
		        db.r(decodeBase64Utf8(""));
		        db.r(decodeBase64Utf8(""));
	        }
	
	        @Override
	        public final void b(r1.c_2 db) {
		        db.r(decodeBase64Utf8(""));
		        b0_2 database = RequestDatabase_Impl.this;
		        int stability = RequestDatabase_Impl.STABILITY;
		        List callbacks = database.g_4;
		        if (callbacks != null) {
			        int size = callbacks.size();
			        for (int i = 0; i < size; i++) {
				        RequestDatabase_Impl.this.g_4.get(i).getClass();
				        b0_2.b_2.b(db);
			        }
		        }
	        }
	
	        @Override
	        public final void e() {
	        }
	
	        @Override
	        public final void c(r1.c_2 db) {
		        b0_2 database = RequestDatabase_Impl.this;
		        int stability = RequestDatabase_Impl.STABILITY;
		        List callbacks = database.g_4;
		        if (callbacks != null) {
			        int size = callbacks.size();
			        for (int i = 0; i < size; i++) {
				        RequestDatabase_Impl.this.g_4.get(i).getClass();
				        b0_2.b_2.a(db);
			        }
		        }
	        }
	
	        @Override
	        public final void d(r1.c_2 db) {
		        b0_2 database = RequestDatabase_Impl.this;
		        int stability = RequestDatabase_Impl.STABILITY;
		        database.a_5 = db;
		        RequestDatabase_Impl.this.p(db);
		        List callbacks = RequestDatabase_Impl.this.g_4;
		        if (callbacks != null) {
			        int size = callbacks.size();
			        for (int i = 0; i < size; i++) {
				        RequestDatabase_Impl.this.g_4.get(i).c(db);
			        }
		        }
	        }
	
	        @Override
	        public final void f(r1.c_2 db) {
		        ih_2.d(db);
	        }
	
	        @Override
	        public final d0_2.b_2 g(r1.c_2 db) {
		        HashMap columns = new HashMap<>(2);
		        columns.put(decodeBase64Utf8(""), new o1.a_2.a_3(1, decodeBase64Utf8(""), decodeBase64Utf8(""), null, true, 1));
		        columns.put(decodeBase64Utf8(""), new o1.a_2.a_3(0, decodeBase64Utf8(""), decodeBase64Utf8(""), null, true, 1));
		        HashSet foreignKeys = new HashSet<>(0);
		        HashSet indices = new HashSet<>(0);
		        o1.a_2 expected = new o1.a_2(decodeBase64Utf8(""), columns, foreignKeys, indices);
		        o1.a_2 existing = o1.a_2.a(db, decodeBase64Utf8(""));
		        return !expected.equals(existing) ? new d0_2.b_2(false, decodeBase64Utf8("") + expected + decodeBase64Utf8("") + existing) : new d0_2.b_2(true, null);
	        }
        }, decodeBase64Utf8(""), decodeBase64Utf8(""));
        q1.c_2.b_2.a_2 builder = q1.c_2.b_2.a(config.a);
        builder.b = config.b;
        builder.b(callback);
        q1.c_2.b_2 configuration = builder.a();
        return config.c.a(configuration);
    }

    @Override
    public final p_2 d() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
		return new p_2(this, shadowTablesMap, viewTables, decodeBase64Utf8(""));
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new n1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> j() {
        return new HashSet<>();
    }

	@Override
	public final TimeRangeDao dao() {
        if (daoInstance != null) {
            return daoInstance;
        } else {
            synchronized(this) {
                if(daoInstance == null) {
                    daoInstance = new TimeRangeDao_Impl(this);
                }
                return daoInstance;
            }
        }
    }
}
