package com.mivinia.highspeed.park.ui.tab.room;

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

import app.data.tab.TabDao;
import app.data.tab.TabDaoImpl;

import app.util.AppUtils;

public final class TabDatabase_Impl extends TabDatabase {
  public static final int DEFAULT_INDEX;
  public volatile TabDaoImpl dao;

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final q1.c_2 e(g_2 config) {
    d0_2 openHelper = new d0_2(
        config, new d0_2.a_2(1) {
      @Override
      public final void b(r1.c_2 db) {
        db.r(AppUtils.decodeBase64Utf8(""));
        List snapshot = TabDatabase_Impl.this.g_4;
        if (snapshot != null) {
          int i = 0;
          int c = snapshot.size();
          while (i < c) {
            b0_2.b_2.b(db);
            ++i;
          }
        }
      }

      @Override
      public final void c(r1.c_2 db) {
        List snapshot = TabDatabase_Impl.this.g_4;
        if (snapshot != null) {
          for (int i = 0, c = snapshot.size(); i < c; ++i) {
            b0_2.b_2.a(db);
          }
        }
      }

      @Override
      public final void d(r1.c_2 db) {
        TabDatabase_Impl.this.a_5 = db;
        TabDatabase_Impl.this.p(db);
        List snapshot = TabDatabase_Impl.this.g_4;
        if (snapshot != null) {
          for (int i = 0, c = snapshot.size(); i < c; ++i) {
            TabDatabase_Impl.this.g_4.get(i).c(db);
          }
        }
      }

      @Override
      public final void a(r1.c_2 db) {
        db.r(AppUtils.decodeBase64Utf8(""));
        db.r(AppUtils.decodeBase64Utf8(""));
        db.r(AppUtils.decodeBase64Utf8(""));
      }

      @Override
      public final void f(r1.c_2 db) {
        ih_2.d(db);
      }

      @Override
      public final void e() {
      }

      @Override
      public final d0_2.b_2 g(r1.c_2 db) {
        HashMap columns = new HashMap<>(5);
        columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(1, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, true, 1));
        columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, false, 1));
        columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, false, 1));
        columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1));
        columns.put(AppUtils.decodeBase64Utf8(""), new o1.a_2.a_3(0, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), null, true, 1));

        HashSet foreignKeys = new HashSet<>(0);
        HashSet indices = new HashSet<>(0);

        o1.a_2 info = new o1.a_2(AppUtils.decodeBase64Utf8(""), columns, foreignKeys, indices);
        o1.a_2 existing = o1.a_2.a(db, AppUtils.decodeBase64Utf8(""));
        return !info.equals(existing) ? new d0_2.b_2(false, AppUtils.decodeBase64Utf8("") + info + AppUtils.decodeBase64Utf8("") + existing) : new d0_2.b_2(true, null);
      }
    }, AppUtils.decodeBase64Utf8(""),
        AppUtils.decodeBase64Utf8(""));

    q1.c_2.b_2.a_2 builder = q1.c_2.b_2.a(config.a);
    builder.b = config.b;
    builder.b(openHelper);
    q1.c_2.b_2 configuration = builder.a();
    return config.c.a(configuration);
  }

  @Override
  public final p_2 d() {
    HashMap shadowTablesMap = new HashMap<>(0);
    HashMap viewTables = new HashMap<>(0);
    return new p_2(this, shadowTablesMap, viewTables, AppUtils.decodeBase64Utf8(""));
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> k() {
    Map<Class<?>, List<Class<?>>> dependencies = new HashMap<>();
    dependencies.put(TabDao.class, Collections.emptyList());
    return dependencies;
  }

  @Override
  public final Set<Class<Object>> j() {
    Set<Class<Object>> specs = new HashSet<>();
    return specs;
  }

  @Override
  public final List g(LinkedHashMap autoMigrationSpecs) {
    return Arrays.asList(new n1.a_2[0]);
  }

  @Override
  public final TabDao getTabDao() {
    if (dao != null) {
      return dao;
    }
    synchronized (this) {
      if (dao == null) {
        dao = new TabDaoImpl(this);
      }
      return dao;
    }
  }
}
