/*
 * Wraps a database-backed record store and a set of integer flags in preferences, both keyed by a
 * caller-supplied string. The store is opened in the constructor when SdkConfig already has a
 * context. Otherwise it is opened on first use from the context passed to getValue, saveKey or
 * insertRecord. Flags live in preferences under a key derived from the given key, and saveKey
 * clears both the flag and the stored record for that key.
 */
package com.anythink.core.common.manager;

import android.content.Context;

import androidx.fragment.app.o_2;

import app.util.AppUtils;
import com.anythink.core.common.cache.ConfigParser;
import com.anythink.core.common.cache.UrlRecordDao;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.PrefsWriter;
import com.anythink.core.common.tracking.task.TaskExecutor;

public class CacheManager {
    private static volatile CacheManager instance;
    private UrlRecordDao store;

    private CacheManager() {
        if (SdkConfig.getInstance().getContext() != null) {
            this.store = UrlRecordDao.getInstance(ConfigParser.getDatabase(SdkConfig.getInstance().getContext()));
        }
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }

        return instance;
    }

    /**
     * mark flag as set
     */
    public static void markFlag(Context context, String key) {

        PrefsWriter.putInt(context, AppUtils.decodeBase64Utf8(""), o_2.c(key).append(AppUtils.decodeBase64Utf8("")).toString(), 1);

    }

    /**
     * whether flag key set
     */
    public static boolean isFlagSet(Context context, String key) {

        // A missing flag reads as the default 0, so only an explicitly stored 1 counts as set.
        int flag = PrefsWriter.getInt(context, AppUtils.decodeBase64Utf8(""), o_2.c(key).append(AppUtils.decodeBase64Utf8("")).toString(), 0);

        return flag == 1;
    }

    public final String getValue(Context context, String key) {
        if (store == null) {
            store = UrlRecordDao.getInstance(ConfigParser.getDatabase(context.getApplicationContext()));
        }

        return store.queryStringByKey(key);
    }

    public final void saveKey(final Context context, final String key) {

        // Record deletion runs later on the executor thread, which may also open the store there;
        // the preference flag below is removed right away without waiting for that deletion.
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (store == null) {
                    store = UrlRecordDao.getInstance(ConfigParser.getDatabase(context.getApplicationContext()));
                }

                store.deleteRecord(key);
            }

        });

        PrefsWriter.remove(context, AppUtils.decodeBase64Utf8(""), o_2.c(key).append(AppUtils.decodeBase64Utf8("")).toString());
    }

    public final void insertRecord(Context context, int type, String key, String value, String extra) {
        if (store == null) {
            store = UrlRecordDao.getInstance(ConfigParser.getDatabase(context.getApplicationContext()));
        }

        // Builds a record from the arguments and hands it to the store, with key becoming the
        // record's name.
        AdRecord ad = new AdRecord();
        ad.setValue(value);
        ad.setName(key);
        ad.setType(type);
        ad.setExtra(extra);

        store.saveRecord(ad);
    }
}
