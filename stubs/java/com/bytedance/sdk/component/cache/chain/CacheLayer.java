// Stand-in for Pangle SDK internal interface CacheLayer (cache chain): the callbacks its callers implement or call.
package com.bytedance.sdk.component.cache.chain;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;

public interface CacheLayer {
    default void handleResult(int i, List<CacheRecord> list) {
    }

    default void add(CacheRecord cacheRecord, int i) {
    }

    default List<CacheRecord> query(int i, int i2, Object obj) {
        return null;
    }

    default boolean hasPending(int i, boolean flag) {
        return false;
    }

    default List<CacheRecord> loadRecords(int i, int i2, List<String> list) {
        return null;
    }

    default void evictRecords(int i, List<CacheRecord> list) {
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
