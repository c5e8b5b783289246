package com.bytedance.sdk.openadsdk.stats;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.cache.chain.ConfigInfo;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.openadsdk.core.DatabaseManager;

import app.util.AppUtils;

public class StatsDbProvider implements ConfigInfo {

    public static final StatsDbProvider INSTANCE = new StatsDbProvider();
    private volatile SQLiteDatabase db;

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        if (db == null) {
            synchronized (this) {
                if (db == null) {
                    db = DatabaseManager.getInstance(context).getDbHelper().getDatabase();
                    CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                }
            }
        }
        return db;
    }

    @Override
    public String getTableName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getKeyColumn() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getExtraColumn() {
        return null;
    }

    @Override
    public String getValueColumn() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getTimeColumn() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public String getExtraTable() {
        return null;
    }
}
