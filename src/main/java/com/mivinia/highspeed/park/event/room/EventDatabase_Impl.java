/*
 * Implements the Room database declared by EventDatabase. createOpenHelper hands a RoomOpenHelper
 * delegate to the configured SQLite open-helper factory. From then on, that delegate creates,
 * drops, opens and checks the schema at version 1. When the database opens, onOpen stores it and
 * starts the invalidation tracker before any user callbacks run. eventDao builds a single
 * CacheDaoImpl per database instance on first use, using double-checked locking on a volatile
 * field.
 */
package com.mivinia.highspeed.park.event.room;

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


import app.util.AppUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
    // Volatile so that a DAO assigned inside the synchronized block in eventDao is seen fully
    // built by threads that read it without taking the lock.
    public volatile CacheDaoImpl eventDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version. The two trailing strings are the
        // identity and legacy hashes that Room compares with the ones stored in the database on
        // open.
        final RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // The decoded statement runs first, so the callbacks are told of the destructive
                // migration only after it has run.
                database.execSQL(AppUtils.decodeBase64Utf8(""));
                // The callback list can be null, so it is checked before looping. Without this
                // check, opening a database with no callbacks registered would throw.
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once, before the loop. Callbacks run in list order.
                    for (int i = 0, size = EventDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = EventDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is stored before the invalidation tracker is initialized and before
                // the callbacks run, so anything they trigger on this instance finds it already
                // open.
                EventDatabase_Impl.this.mDatabase = database;
                EventDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (EventDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, size = EventDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
                        EventDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // Three decoded statements run in this order the first time the file is created.
                database.execSQL(AppUtils.decodeBase64Utf8(""));
                database.execSQL(AppUtils.decodeBase64Utf8(""));
                database.execSQL(AppUtils.decodeBase64Utf8(""));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
                // After any migration, Room's FTS content-sync triggers are dropped from the
                // database.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Builds the expected shape of one table with eleven columns, matching the map
                // capacity. Only the first column has primary-key position 1, so it alone forms
                // the key. The others have position 0, and the last six also carry a default
                // value.
                final HashMap columns = new HashMap<>(11);
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1, null, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
                columns.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
                // The table is expected to have no foreign keys and no indices, so an index found
                // in the stored table makes the comparison fail.
                final HashSet foreignKeys = new HashSet<>(0);
                final HashSet indices = new HashSet<>(0);
                final TableInfo information = new TableInfo(AppUtils.decodeBase64Utf8(""), columns, foreignKeys, indices);
                // Reads the actual structure of the same table from the open database so it can be
                // compared field by field with the expected one.
                final TableInfo existing = TableInfo.read(database, AppUtils.decodeBase64Utf8(""));
                // On a mismatch, the result is marked invalid. Its message is two decoded pieces
                // with the expected TableInfo and the found TableInfo placed between them.
                if (!information.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.decodeBase64Utf8("") + information + AppUtils.decodeBase64Utf8("") + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        // The SQLite configuration carries the database name and the RoomOpenHelper as its
        // callback. The configured factory then creates the helper, which is how the delegate
        // above gets called.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(helper);
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = builder.build();
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // CacheDao is registered with an empty list because it needs no type converters.
        final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(CacheDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, the tracker watches only the single named table.
        final HashMap shadowTablesMap = new HashMap<>(0);
        final HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty array gives no auto-migrations, so the autoMigrationSpecs argument goes unused.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a new empty set because no auto-migration specs are required.
        return new HashSet<>();
    }

    @Override
    public final CacheDao eventDao() {
        // Fast path: once the DAO exists, it is returned without locking.
        if (eventDao != null) {
            return eventDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so that two threads racing past the first check
                // still share one CacheDaoImpl.
                if (eventDao == null) {
                    eventDao = new CacheDaoImpl(this);
                }
                return eventDao;
            }
        }
    }
}
