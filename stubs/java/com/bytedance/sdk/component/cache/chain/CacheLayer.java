// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.chain;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;
import p14m.R1015;
import p14m.R1016;
import p14m.R991;
import p14m.R998;

public interface CacheLayer {
    R991 handleResult(int i, List<CacheRecord> list);

    R998 add(CacheRecord cacheRecord, int i);

    List<CacheRecord> query(int i, int i2, Object obj);

    boolean hasPending(int i, boolean flag);

    default List<com.bytedance.sdk.component.store.core.model.CacheRecord> loadRecords(int i, int i2, List<String> list) {
        return null;
    }

    default R1015 evictRecords(int i, List<com.bytedance.sdk.component.store.core.model.CacheRecord> list) {
        return null;
    }

    default R1016 putRecord(com.bytedance.sdk.component.store.core.model.CacheRecord cacheRecord, int i) {
        return null;
    }

    default boolean clearCache(int i, boolean flag) {
        return false;
    }

    List<CacheRecord> getRecords(int i, int i2, List<String> list);

    void onResult(int i, List<CacheRecord> list);

    default void putRecord(CacheRecord cacheRecord, int i) {
    }

    boolean hasRecords(int i, boolean flag);
}
