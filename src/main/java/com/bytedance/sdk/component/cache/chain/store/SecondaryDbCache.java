/*
 * Points DbCache's read, delete and count logic at the secondary table. Queries name it through
 * the config info and the table definition through getConfig(). Loaded entries are tagged with
 * type 1 instead of 2.
 */
package com.bytedance.sdk.component.cache.chain.store;

import android.content.Context;

import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.chain.ConfigInfo;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;

import app.util.AppUtils;

/**
 * @Title: 二级缓存表
 */

public class SecondaryDbCache extends DbCache {

    public SecondaryDbCache(Context context, RetryPolicy policy) {
        super(context, policy);
    }

    /**
     * 拼接该表的SQL语句
     */
    public static String getSecondaryTableSql() {
        // Builds the definition for the secondary table around the name from getConfig().
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append(AppUtils.decodeBase64Utf8("")).append(CacheManager.getInstance().getConfig().getSecondaryDbCacheTableName()).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""))
                .append(AppUtils.decodeBase64Utf8("")).append(AppUtils.decodeBase64Utf8(""));
        return sqlBuilder.toString();
    }

    @Override
    public String getTableName() {
        // Null when the config info is missing, in which case the inherited queries and statements
        // get a null table name.
        ConfigInfo con = CacheManager.getInstance().getConfigInfo();
        return con != null ? con.getSecondaryDbCacheTableName() : null;
    }

    @Override
    public byte getType() {
        // Sub-stage 1 on loaded entries marks them as coming from this table rather than
        // DbCache's, which uses 2.
        return 1;
    }

    @Override
    public byte getOrder() {
        return 0;
    }
}
