/*
 * Room's concrete TabDatabase. It builds the SQLite open helper through the configured factory,
 * with RoomOpenHelper as the callback, so create, open, drop and migrate events from SQLite reach
 * the delegate defined here. onOpen records the database and starts invalidation tracking before
 * user callbacks run. Validation compares one expected table layout against the live schema. A
 * single TabDaoImpl is created lazily and shared.
 */
package com.mivinia.highspeed.park.ui.tab.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.data.tab.TabDao;
import app.data.tab.TabDaoImpl;

import app.util.AppUtils;

public final class TabDatabase_Impl extends TabDatabase {
  public static final int DEFAULT_INDEX;
  /**
   * volatile so the double-checked locking in getTabDao never exposes a partly constructed DAO to
   * another thread.
   */
  public volatile TabDaoImpl dao;

  static {
    DEFAULT_INDEX = 0;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The two trailing strings are the identity hash and
    // legacy hash that Room checks against the identity stored in the database.
    RoomOpenHelper openHelper = new RoomOpenHelper(
        config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs when Room falls back to destructive migration. After the drop, each registered
        // callback gets onDestructiveMigration.
        db.execSQL(AppUtils.decodeBase64Utf8(""));
        // The count is read once from the snapshot, and the loop is skipped entirely when no
        // callbacks were registered.
        List snapshot = TabDatabase_Impl.this.mCallbacks;
        if (snapshot != null) {
          int i = 0;
          int c = snapshot.size();
          while (i < c) {
            mCallbacks.get(i).onDestructiveMigration(db);
            ++i;
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        List snapshot = TabDatabase_Impl.this.mCallbacks;
        if (snapshot != null) {
          for (int i = 0, c = snapshot.size(); i < c; ++i) {
            // Room runs createAllTables before this, so callbacks see the tables already in place.
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialised against this
        // connection, and both happen before user onOpen callbacks.
        TabDatabase_Impl.this.mDatabase = db;
        TabDatabase_Impl.this.internalInitInvalidationTracker(db);
        List snapshot = TabDatabase_Impl.this.mCallbacks;
        if (snapshot != null) {
          for (int i = 0, c = snapshot.size(); i < c; ++i) {
            TabDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Executed in order on a fresh database.
        db.execSQL(AppUtils.decodeBase64Utf8(""));
        db.execSQL(AppUtils.decodeBase64Utf8(""));
        db.execSQL(AppUtils.decodeBase64Utf8(""));
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Five expected columns. The first is the primary key (position 1, not null), the fourth
        // is not null with a default value, and every column is marked as coming from the entity.
        HashMap columns = new HashMap<>(5);
        columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1, null, 1));
        columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
        columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
        columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
        columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));

        HashSet foreignKeys = new HashSet<>(0);
        HashSet indices = new HashSet<>(0);

        // The expected layout is compared with the one read from the live database. A mismatch
        // returns an invalid result whose message holds both layouts, which makes Room refuse to
        // open the database.
        TableInfo info = new TableInfo(AppUtils.decodeBase64Utf8(""), columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(db, AppUtils.decodeBase64Utf8(""));
        return !info.equals(existing) ? new RoomOpenHelper.ValidationResult(false, AppUtils.decodeBase64Utf8("") + info + AppUtils.decodeBase64Utf8("") + existing) : new RoomOpenHelper.ValidationResult(true, null);
      }
    }, AppUtils.decodeBase64Utf8(""),
        AppUtils.decodeBase64Utf8(""));

    // The database name comes from the Room configuration, and the RoomOpenHelper built above
    // becomes the SQLite callback.
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    builder.name(config.name);
    builder.callback(openHelper);
    SupportSQLiteOpenHelper.Configuration configuration = builder.build();
    return config.sqliteOpenHelperFactory.create(configuration);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches just the one named table.
    HashMap shadowTablesMap = new HashMap<>(0);
    HashMap viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, AppUtils.decodeBase64Utf8(""));
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // TabDao is listed with an empty list, meaning it needs no type converters.
    Map<Class<?>, List<Class<?>>> dependencies = new HashMap<>();
    dependencies.put(TabDao.class, Collections.emptyList());
    return dependencies;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    Set<Class<? extends AutoMigrationSpec>> specs = new HashSet<>();
    return specs;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so upgrades rely on any manually added migrations or on
    // destructive fallback.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final TabDao getTabDao() {
    // Fast path without locking. The second null check inside the lock guarantees only one
    // TabDaoImpl is ever created, even when threads race.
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
