/*
 * Room implementation of RequestDatabase at schema version 1. createOpenHelper supplies a delegate
 * that creates and drops the tables, checks that one two-column table matches on open, and
 * forwards create, open and destructive-migration events to the registered callbacks.
 * createInvalidationTracker and the empty migration lists complete what Room needs at build time.
 * dao() lazily makes a single TimeRangeDao_Impl that is shared across threads.
 */
package com.mivinia.highspeed.park.ad.parser.requestlimitconfig.room;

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

import static app.util.AppUtils.decodeBase64Utf8;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.db2.TimeRangeDao;
import app.db2.TimeRangeDao_Impl;

@SuppressWarnings("unchecked")
public final class RequestDatabase_Impl extends RequestDatabase {
    public static final int STABILITY = 0;

    /**
     * volatile lets the unlocked read in dao() see a fully built instance published by another
     * thread.
     */
    public volatile TimeRangeDao_Impl daoInstance;

	@Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // TimeRangeDao needs no type converters, so its list is empty.
        map.put(TimeRangeDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version Room compares against the version
        // stored in the file.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
	
	        @Override
	        public void createAllTables(SupportSQLiteDatabase db) {
		        // The three statements run in this order when the database file is first created.
		        db.execSQL(decodeBase64Utf8(""));
		        db.execSQL(decodeBase64Utf8(""));
		        db.execSQL(decodeBase64Utf8(""));
	        }
	
	        @Override
	        public void dropAllTables(SupportSQLiteDatabase db) {
		        // After the drop, each callback is told of the destructive migration.
		        db.execSQL(decodeBase64Utf8(""));
		        RequestDatabase_Impl database = RequestDatabase_Impl.this;
		        int stability = RequestDatabase_Impl.STABILITY;
		        List callbacks = database.mCallbacks;
		        if (callbacks != null) {
			        int size = callbacks.size();
			        for (int i = 0; i < size; i++) {
				        // getClass() makes a null callback throw NullPointerException before it is
				        // used.
				        RequestDatabase_Impl.this.mCallbacks.get(i).getClass();
				        mCallbacks.get(i).onDestructiveMigration(db);
			        }
		        }
	        }
	
	        @Override
	        public void onPreMigrate(SupportSQLiteDatabase db) {
	        }
	
	        @Override
	        public void onCreate(SupportSQLiteDatabase db) {
		        RequestDatabase_Impl database = RequestDatabase_Impl.this;
		        int stability = RequestDatabase_Impl.STABILITY;
		        List callbacks = database.mCallbacks;
		        if (callbacks != null) {
			        int size = callbacks.size();
			        for (int i = 0; i < size; i++) {
				        RequestDatabase_Impl.this.mCallbacks.get(i).getClass();
				        mCallbacks.get(i).onCreate(db);
			        }
		        }
	        }
	
	        @Override
	        public void onOpen(SupportSQLiteDatabase db) {
		        RequestDatabase_Impl database = RequestDatabase_Impl.this;
		        int stability = RequestDatabase_Impl.STABILITY;
		        // The database is stored before the invalidation tracker and callbacks run, so
		        // they can use it.
		        database.mDatabase = db;
		        RequestDatabase_Impl.this.internalInitInvalidationTracker(db);
		        List callbacks = RequestDatabase_Impl.this.mCallbacks;
		        if (callbacks != null) {
			        int size = callbacks.size();
			        for (int i = 0; i < size; i++) {
				        RequestDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
			        }
		        }
	        }
	
	        @Override
	        public void onPostMigrate(SupportSQLiteDatabase db) {
		        // Removes any FTS sync triggers that are left after a migration.
		        DBUtil.dropFtsSyncTriggers(db);
	        }
	
	        @Override
	        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
		        HashMap columns = new HashMap<>(2);
		        // Both columns are NOT NULL; the first is primary-key position 1 and the second,
		        // with position 0, is not part of the key.
		        columns.put(decodeBase64Utf8(""), new TableInfo.Column(decodeBase64Utf8(""), decodeBase64Utf8(""), true, 1, null, 1));
		        columns.put(decodeBase64Utf8(""), new TableInfo.Column(decodeBase64Utf8(""), decodeBase64Utf8(""), true, 0, null, 1));
		        HashSet foreignKeys = new HashSet<>(0);
		        HashSet indices = new HashSet<>(0);
		        TableInfo expected = new TableInfo(decodeBase64Utf8(""), columns, foreignKeys, indices);
		        TableInfo existing = TableInfo.read(db, decodeBase64Utf8(""));
		        // A mismatch yields a failed result whose message shows the expected and the found
		        // table info, and Room then refuses to open the database.
		        return !expected.equals(existing) ? new RoomOpenHelper.ValidationResult(false, decodeBase64Utf8("") + expected + decodeBase64Utf8("") + existing) : new RoomOpenHelper.ValidationResult(true, null);
	        }
        }, decodeBase64Utf8(""), decodeBase64Utf8(""));
        // The helper is configured with the database name and the callback above, then built by
        // the factory that the configuration supplies.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(callback);
        SupportSQLiteOpenHelper.Configuration configuration = builder.build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
		// No shadow tables or views are tracked, only the table named here.
		return new InvalidationTracker(this, shadowTablesMap, viewTables, decodeBase64Utf8(""));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

	@Override
	public final TimeRangeDao dao() {
        // Double-checked locking: the fast path skips the lock, and the second check inside it
        // stops two racing threads from each creating a DAO.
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
