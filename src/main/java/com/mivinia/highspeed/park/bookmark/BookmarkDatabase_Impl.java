package com.mivinia.highspeed.park.bookmark;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.record.RecordDao;
import app.record.RecordDaoImpl;
import app.ads.DbUtil;
import app.util.AppUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BookmarkDatabase_Impl extends BookmarkDatabase {
    public static final int implVersion;
    public volatile RecordDaoImpl bookmarkDao;

    static {
        implVersion = 0;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<>();
        hashMap.put(RecordDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onOpen(SupportSQLiteDatabase dbConnection) {
                BookmarkDatabase_Impl.this.mDatabase = dbConnection;
                BookmarkDatabase_Impl.this.internalInitInvalidationTracker(dbConnection);
                List list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BookmarkDatabase_Impl.this.mCallbacks.get(i).onOpen(dbConnection);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase dbConnection) {
                DbUtil.refresh(dbConnection);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase dbConnection) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase dbConnection) {
                HashMap hashMap = new HashMap(4);
                hashMap.put(AppUtils.decode(""), new TableInfo.Column(AppUtils.decode(""), AppUtils.decode(""), false, 0, null, 1));
                hashMap.put(AppUtils.decode(""), new TableInfo.Column(AppUtils.decode(""), AppUtils.decode(""), true, 1, null, 1));
                hashMap.put(AppUtils.decode(""), new TableInfo.Column(AppUtils.decode(""), AppUtils.decode(""), true, 0, null, 1));
                hashMap.put(AppUtils.decode(""), new TableInfo.Column(AppUtils.decode(""), AppUtils.decode(""), true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                TableInfo tableInfo = new TableInfo(AppUtils.decode(""), hashMap, foreignKeys, new HashSet(0));
                TableInfo read = TableInfo.read(dbConnection, AppUtils.decode(""));
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, AppUtils.decode("") + tableInfo + AppUtils.decode("") + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase dbConnection) {
                dbConnection.execSQL(AppUtils.decode(""));
                dbConnection.execSQL(AppUtils.decode(""));
                dbConnection.execSQL(AppUtils.decode(""));
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase dbConnection) {
                dbConnection.execSQL(AppUtils.decode(""));
                List list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BookmarkDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(dbConnection);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase dbConnection) {
                List list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BookmarkDatabase_Impl.this.mCallbacks.get(i).onCreate(dbConnection);
                    }
                }
            }
        }, AppUtils.decode(""), AppUtils.decode(""));
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(roomOpenHelper);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), AppUtils.decode(""));
    }

    @Override
    public final RecordDao getBookmarkDao() {
        RecordDaoImpl recordDaoImpl;
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        }
        synchronized (this) {
            if (this.bookmarkDao == null) {
                this.bookmarkDao = new RecordDaoImpl(this);
            }
            recordDaoImpl = this.bookmarkDao;
        }
        return recordDaoImpl;
    }
}
