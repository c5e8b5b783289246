// Stand-in for Pangle SDK internal interface ConfigInfo (cache chain): the callbacks its callers implement or call.
package com.bytedance.sdk.component.cache.chain;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface ConfigInfo {
    SQLiteDatabase getDatabase(Context context);

    default String getTableName() {
        return null;
    }

    default String getKeyColumn() {
        return null;
    }

    default String getExtraColumn() {
        return null;
    }

    default String getValueColumn() {
        return null;
    }

    default String getTimeColumn() {
        return null;
    }

    default String getExtraTable() {
        return null;
    }

    default String getName() {
        return null;
    }

    default String getTag() {
        return null;
    }

    default String getKey() {
        return null;
    }

    default String getAuthority() {
        return null;
    }

    default String getPath() {
        return null;
    }

    default String getSecret() {
        return null;
    }

    default String getSlotA() {
        return null;
    }

    default String getSlotB() {
        return null;
    }

    default String getSlotC() {
        return null;
    }

    default String getSlotD() {
        return null;
    }

    default String getSlotE() {
        return null;
    }

    default String getSlotF() {
        return null;
    }

    default String getDbCacheTableName() {
        return null;
    }

    default String getSecondaryDbCacheTableName() {
        return null;
    }
}
