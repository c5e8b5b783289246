package com.mivinia.highspeed.park.event.room;

import cache.CacheDao;
import cache.CacheDaoImpl;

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

import app.util.AppUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
    public volatile CacheDaoImpl eventDao;

    @Override
    public final q1.c_2 e(g_2 configuration) {
        final d0_2 helper = new d0_2(configuration, new d0_2.a_2(1) {
            @Override
            public final void b(r1.c_2 database) {
                database.r(AppUtils.decodeBase64Utf8(""));
                if (EventDatabase_Impl.this.g_4 != null) {
                    for (int i = 0, size = EventDatabase_Impl.this.g_4.size(); i < size; i++) {
                        b0_2.b_2.b(database);
                    }
                }
            }

            @Override
            public final void c(r1.c_2 database) {
                if (EventDatabase_Impl.this.g_4 != null) {
                    for (int i = 0, size = EventDatabase_Impl.this.g_4.size(); i < size; i++) {
                        b0_2.b_2.a(database);
                    }
                }
            }

            @Override
            public final void d(r1.c_2 database) {
                EventDatabase_Impl.this.a_5 = database;
                EventDatabase_Impl.this.p(database);
                if (EventDatabase_Impl.this.g_4 != null) {
                    for (int i = 0, size = EventDatabase_Impl.this.g_4.size(); i < size; i++) {
                        EventDatabase_Impl.this.g_4.get(i).c(database);
                    }
                }
            }

            @Override
            public final void a(r1.c_2 database) {
                database.r(AppUtils.decodeBase64Utf8(""));
                database.r(AppUtils.decodeBase64Utf8(""));
                database.r(AppUtils.decodeBase64Utf8(""));
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(r1.c_2 database) {
                ad.ih_2.d(database);
            }

            @Override
            public final d0_2.b_2 g(r1.c_2 database) {
                final HashMap columns = new HashMap<>(11);
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(1, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1));
                final HashSet foreignKeys = new HashSet<>(0);
                final HashSet indices = new HashSet<>(0);
                final o1.a_2 information = new o1.a_2(AppUtils.decodeBase64Utf8(""), columns, foreignKeys, indices);
                final o1.a_2 existing = o1.a_2.a(database, AppUtils.decodeBase64Utf8(""));
                if (!information.equals(existing)) {
                    return new d0_2.b_2(false, AppUtils.decodeBase64Utf8("") + information + AppUtils.decodeBase64Utf8("") + existing);
                }
                return new d0_2.b_2(true, null);
            }
        }, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        final q1.c_2.b_2.a_2 builder = q1.c_2.b_2.a(configuration.a);
        builder.b = configuration.b;
        builder.b(helper);
        final q1.c_2.b_2 openHelperConfiguration = builder.a();
        return configuration.c.a(openHelperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(CacheDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final p_2 d() {
        final HashMap shadowTablesMap = new HashMap<>(0);
        final HashMap viewTables = new HashMap<>(0);
        return new p_2(this, shadowTablesMap, viewTables, AppUtils.decodeBase64Utf8(""));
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
    public final CacheDao eventDao() {
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized (this) {
                if (eventDao == null) {
                    eventDao = new CacheDaoImpl(this);
                }
                return eventDao;
            }
        }
    }
}
