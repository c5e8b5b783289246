// Stand-in for Pangle SDK internal class CacheStrategy (cache chain): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.chain;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;

public class CacheStrategy implements CacheLayer {
    public List<CacheRecord> loadRecords(int i, int i2, List<String> list) {
        return null;
    }

    public void evictRecords(int i, List<CacheRecord> list) {
    }

    public void putRecord(CacheRecord cacheRecord, int i) {
    }

    public boolean clearCache(int i, boolean flag) {
        return false;
    }
}
