// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.chain;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface ConfigInfo {
    SQLiteDatabase getDatabase(Context context);

    String getTableName();

    String getKeyColumn();

    String getExtraColumn();

    String getValueColumn();

    String getTimeColumn();

    String getExtraTable();

    String getName();

    String getTag();

    String getKey();

    String getAuthority();

    String getPath();

    String getSecret();

    CharSequence getSlotA();

    CharSequence getSlotB();

    CharSequence getSlotC();

    CharSequence getSlotD();

    default CharSequence getSlotE() {
        return null;
    }

    default CharSequence getSlotF() {
        return null;
    }

    default String getDbCacheTableName() {
        return null;
    }

    default String getSecondaryDbCacheTableName() {
        return null;
    }
}
