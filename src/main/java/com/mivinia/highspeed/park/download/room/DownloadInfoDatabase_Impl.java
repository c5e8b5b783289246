/*
 * Supplies the concrete Room database for download records: it creates the open helper that
 * builds, drops, validates and migrates the schema at version 8, lists the migrations, and lazily
 * creates the DAO. Room calls createOpenHelper when the database is first opened. A fresh file
 * gets createAllTables and then onCreate, while an older file is stepped up by the migrations from
 * getAutoMigrations before onValidateSchema compares the expected table with the one on disk.
 * onOpen stores the connection and starts the invalidation tracker that LiveData queries depend
 * on, and registered callbacks hear about create, open and destructive drops.
 */
package com.mivinia.highspeed.park.download.room;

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

import app.db.migrations.DownloadInfoDao;
import app.db.migrations.DownloadInfoDaoImpl;
import app.db.migrations.Migration1To2;
import app.db.migrations.Migration2To3;
import app.db.migrations.Migration3To4;
import app.db.migrations.Migration4To5;
import app.db.migrations.Migration5To6;
import app.db.migrations.Migration7To8;

import app.util.AppUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadInfoDatabase_Impl extends DownloadInfoDatabase {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Volatile so the unsynchronized first check in getDownloadDao sees a fully built DAO
     * published by another thread.
     */
    public volatile DownloadInfoDaoImpl downloadDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker gets no shadow-table or view mappings and one decoded table name; onOpen
        // starts it, and LiveData queries refresh after writes to that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 8 is the schema version; opening a file at a lower version runs migrations up to
        // it.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase dbConnection) {
                dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
                dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
                dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase dbConnection) {
                dbConnection.execSQL(AppUtils.decodeBase64Utf8(""));
                DownloadInfoDatabase_Impl downloadInfoDatabase_Impl = DownloadInfoDatabase_Impl.this;
                int i = DownloadInfoDatabase_Impl.DEFAULT_INDEX;
                List<RoomDatabase.Callback> list = downloadInfoDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        DownloadInfoDatabase_Impl.this.mCallbacks.get(i2).onDestructiveMigration(dbConnection);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase dbConnection) {
                DownloadInfoDatabase_Impl downloadInfoDatabase_Impl = DownloadInfoDatabase_Impl.this;
                int i = DownloadInfoDatabase_Impl.DEFAULT_INDEX;
                List<RoomDatabase.Callback> list = downloadInfoDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        DownloadInfoDatabase_Impl.this.mCallbacks.get(i2).onCreate(dbConnection);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase dbConnection) {
                DownloadInfoDatabase_Impl downloadInfoDatabase_Impl = DownloadInfoDatabase_Impl.this;
                int i = DownloadInfoDatabase_Impl.DEFAULT_INDEX;
                downloadInfoDatabase_Impl.mDatabase = dbConnection;
                DownloadInfoDatabase_Impl.this.internalInitInvalidationTracker(dbConnection);
                List<RoomDatabase.Callback> list = DownloadInfoDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        DownloadInfoDatabase_Impl.this.mCallbacks.get(i2).onOpen(dbConnection);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase dbConnection) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase dbConnection) {
                // Removes leftover full-text-search sync triggers once all migrations have
                // finished.
                DBUtil.dropFtsSyncTriggers(dbConnection);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase dbConnection) {
                // Builds the expected column map with 14 entries, each giving type, non-null flag,
                // primary-key position (1 for the first entry, 0 for the rest) and default value;
                // seven columns are non-null and two carry a default.
                HashMap map = new HashMap(14);
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 1, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), false, 0, null, 1));
                map.put(AppUtils.decodeBase64Utf8(""), new TableInfo.Column(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), true, 0, AppUtils.decodeBase64Utf8(""), 1));
                // The expected table declares no foreign keys and no indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo(AppUtils.decodeBase64Utf8(""), map, hashSet, hashSet2);
                // Reads the columns, foreign keys and indices actually present on disk through the
                // open connection.
                TableInfo tableInfo2 = TableInfo.read(dbConnection, AppUtils.decodeBase64Utf8(""));
                // Any difference fails validation with a message holding both descriptions,
                // expected first and found second, and Room then refuses to open the database.
                if (!tableInfo.equals(tableInfo2)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.decodeBase64Utf8("") + tableInfo + AppUtils.decodeBase64Utf8("") + tableInfo2);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        // Wraps the Room helper in a SQLite helper from the configured factory, using the
        // configured name so it opens the path built in DownloadInfoDatabase.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(openHelper).build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Room chains these by their start and end versions, not by list order; together they step
        // a file from 1 to 8, one version at a time.
        return Arrays.asList(new Migration1To2(), new Migration2To3(), new Migration3To4(), new Migration4To5(), new Migration5To6(), new Migration6To7(), new Migration7To8());
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // None of the listed migrations needs an AutoMigrationSpec instance from the builder.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Records that DownloadInfoDao needs no type converters.
        HashMap map = new HashMap();
        map.put(DownloadInfoDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final DownloadInfoDao getDownloadDao() {
        // The fast path skips the lock once the DAO exists, and the check repeated inside the
        // synchronized block keeps two threads from each creating one.
        DownloadInfoDaoImpl downloadInfoDaoImpl;
        if (this.downloadDao != null) {
            return this.downloadDao;
        }
        synchronized (this) {
            if (this.downloadDao == null) {
                this.downloadDao = new DownloadInfoDaoImpl(this);
            }
            downloadInfoDaoImpl = this.downloadDao;
        }
        return downloadInfoDaoImpl;
    }
}
