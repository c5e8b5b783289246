/*
 * Lazily creates a single SQLiteOpenHelper at schema version 3, under a decoded database name.
 * Creating the database runs a base statement and then replays the upgrade steps from version 1.
 * As a result, a new database gets the same schema as one upgraded from version 1. The getters for
 * readable and writable databases return null instead of throwing, so callers must check for null.
 */
package com.anythink.basead.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.AppUtils;

/**
 * Provides basic database functions include: Creation database and upgrade database.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * onUpgrade's loop runs one step for each version below this one. Raising it means adding a
     * matching case.
     */
    private static final int databaseVersion = 3;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, databaseVersion);
    }

    /**
     * Only the first Context passed is used to build the helper. Later calls return that same
     * instance and ignore their argument.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context, AppUtils.decodeBase64Utf8(""), null);
        }
        return instance;
    }

    /**
     * Runs the same steps as onCreate and prints any exception it catches.
     */
    private void createDatabase(SQLiteDatabase sqLiteDatabase) {
        try {
            sqLiteDatabase.execSQL(AppUtils.decodeBase64Utf8(""));
            this.onUpgrade(sqLiteDatabase, 1, databaseVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        try {
            // An open failure is swallowed here, and null is returned in its place.
            return super.getReadableDatabase();
        } catch (Exception e) {
        }
        return null;
    }


    @Override
    public final synchronized SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (Exception e) {
        }
        return null;
    }


    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // The base statement runs, then the upgrade steps from version 1 to 3. Exceptions are
            // printed and swallowed, so onCreate still returns normally and the helper records the
            // database as version 3.
            sqLiteDatabase.execSQL(AppUtils.decodeBase64Utf8(""));
            this.onUpgrade(sqLiteDatabase, 1, databaseVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Step j moves the schema from version j to j+1. Going from 1 to 3 runs j=1, which does
        // nothing, then j=2, which runs the statement. Going from 2 to 3 runs only j=2.
        for (int j = i; j < i1; j++) {
            switch (j) {
                case 1:
                    break;
                case 2:
                    sqLiteDatabase.execSQL(AppUtils.decodeBase64Utf8(""));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The default SQLiteOpenHelper throws when the stored version is newer than this one. This
     * empty override lets the open succeed and leaves the schema as it is.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // do nothing
    }


}
