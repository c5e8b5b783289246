/*
 * Shared ConfigInfo for the cache's SQLite store. INSTANCE lazily opens one writable database
 * through DbOpenHelper and returns that same connection to every caller. The remaining getters
 * return decoded constants or null.
 */
package com.bytedance.sdk.component.cache.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.cache.chain.ConfigInfo;
import com.bytedance.sdk.component.cache.log.CacheLog;

import app.util.AppUtils;

public class DbConfigProvider implements ConfigInfo {
    public final static DbConfigProvider INSTANCE = new DbConfigProvider();
    private volatile SQLiteDatabase database;

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        // Double-checked on a volatile field, so only the first caller's context is used to build
        // the helper; later calls ignore their context argument.
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    DbOpenHelper helper = new DbOpenHelper(context);
                    // Runs DbOpenHelper's onCreate or onUpgrade when needed. If it throws, the
                    // field stays null and the next call tries again.
                    database = helper.getWritableDatabase();
                    CacheLog.debug(AppUtils.decodeBase64Utf8(""));
                }
            }
        }
        return database;
    }

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getTag() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getAuthority() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getPath() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getSecret() {
        return null;
    }
}
