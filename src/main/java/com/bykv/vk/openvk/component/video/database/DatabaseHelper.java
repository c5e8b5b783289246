/*
 * Opens the cache database at schema version 3 and creates it with a single statement.
 */
package com.bykv.vk.openvk.component.video.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.AppUtils;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, AppUtils.decodeBase64Utf8(""), null, 3);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Old version 1 runs both upgrade steps through the fall-through, 2 runs only the second,
        // and any other old version runs one statement and then onCreate.
        switch (oldVersion) {
            case 1:
                db.execSQL(AppUtils.decodeBase64Utf8(""));
                // falls through: version 1 also needs the version 2 step
            case 2:
                db.execSQL(AppUtils.decodeBase64Utf8(""));
                break;
            default:
                db.execSQL(AppUtils.decodeBase64Utf8(""));
                onCreate(db);
                break;
        }
    }

}
