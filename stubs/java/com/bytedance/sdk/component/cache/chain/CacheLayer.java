// Stand-in for Pangle SDK internal interface CacheLayer (cache chain): the callbacks its callers implement or call.
package com.bytedance.sdk.component.cache.chain;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;
import p14m.R1015;
import p14m.R1016;
import p14m.R991;
import p14m.R998;

public interface CacheLayer {
    default R991 handleResult(int i, List<CacheRecord> list) {
        return null;
    }

    default R998 add(CacheRecord cacheRecord, int i) {
        return null;
    }

    default List<CacheRecord> query(int i, int i2, Object obj) {
        return null;
    }

    default boolean hasPending(int i, boolean flag) {
        return false;
    }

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

    default List<CacheRecord> getRecords(int i, int i2, List<String> list) {
        return null;
    }

    default void onResult(int i, List<CacheRecord> list) {
    }

    default void putRecord(CacheRecord cacheRecord, int i) {
    }

    default boolean hasRecords(int i, boolean flag) {
        return false;
    }
}
