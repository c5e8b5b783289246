/*
 * Points PlainDbCache's logic at the third table named through getConfig(), keeps stage 1 and tags
 * loaded entries with type 3.
 */
package com.bytedance.sdk.component.cache.chain.store;

import android.content.Context;

import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;

import app.util.AppUtils;

/**
 * @Title: 三级缓存表
 */

public class ThirdDbCache extends PlainDbCache {

    public ThirdDbCache(Context context, RetryPolicy policy) {
        super(context, policy);
    }

    /**
     * 拼接该表的SQL语句
     */
    public static String getThirdTableSql() {
        // Builds the definition for the third table around the same name that getTableName
        // returns.
        return AppUtils.decodeBase64Utf8("") + CacheManager.getInstance().getConfig().getThirdDbCacheTableName() + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") +
                AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("") + AppUtils.decodeBase64Utf8("");
    }

    @Override
    public byte getStage() {
        return 1;
    }

    @Override
    public String getTableName() {
        return CacheManager.getInstance().getConfig().getThirdDbCacheTableName();
    }

    @Override
    public byte getType() {
        // Sub-stage 3 on loaded entries, distinct from 2 in PlainDbCache and 1 in
        // SecondaryDbCache.
        return 3;
    }

}
