// Stand-in for Pangle SDK internal class ArchiveCache (cache chain store): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.chain.store;

import android.content.Context;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import java.util.List;

public class ArchiveCache {
    public ArchiveCache(Context context, RetryPolicy retryPolicy) {
    }

    public List<CacheRecord> queryRecords(String string) {
        return null;
    }

    public void removeRecords(List<CacheRecord> list) {
    }

    public void add(CacheRecord cacheRecord) {
    }

    public boolean isFull(int i) {
        return false;
    }

    public List<CacheRecord> queryBatch(int i, String string) {
        return null;
    }
}
