/*
 * Supplies one shared SQLite helper whose create and upgrade hooks both run the same batch of ten
 * schema statements, with its database name taken from a decoded string and its version fixed at
 * 67. getInstance builds the instance lazily from the application context under double-checked
 * locking. onCreate and onUpgrade both delegate to createTables, which catches any failure and
 * prints it only when debug output is enabled.
 */
package com.anythink.expressad.foundation.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.anythink.expressad.ExpressConstants;

import app.util.AppUtils;

public class ExpressDbHelper extends SqliteHelperBase {
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built helper to other
     * threads.
     */
    private static volatile ExpressDbHelper instance = null;

    private ExpressDbHelper(Context context) {
        super(context);
    }

    public static ExpressDbHelper getInstance(Context context) {
        if (instance == null)
            synchronized (ExpressDbHelper.class) {
                if (instance == null)
                    instance = new ExpressDbHelper(context.getApplicationContext());
            }
        return instance;
    }

    private static void createTables(SQLiteDatabase database) {
        // The statements run in order inside one try, so a failure skips the rest of them, and the
        // hook still returns normally.
        try {
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
            database.execSQL(AppUtils.decodeBase64Utf8(""));
        } catch (Exception exception) {
            if (ExpressConstants.debugEnabled)
                exception.printStackTrace();
        }
    }

    private static void releaseResources() {
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        createTables(database);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database) {
        // Upgrade takes the same path as creation, so a version change reruns the whole create
        // batch.
        createTables(database);
    }

    @Override
    public final String getDatabaseName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final int getVersion() {
        return 67;
    }

    @Override
    public final void onClose()
    {
    }
}
