// Stand-in for Pangle SDK internal class FileCache (cache chain store): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.chain.store;

import android.content.Context;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.cache.model.config.RetryPolicy;
import java.util.List;
import p14m.R1022;
import p14m.R1025;

public class FileCache {
    public FileCache(Context context, RetryPolicy retryPolicy) {
    }

    public List<CacheRecord> queryRecords(String string) {
        return null;
    }

    public R1022 removeRecords(List<CacheRecord> list) {
        return null;
    }

    public R1025 add(CacheRecord cacheRecord) {
        return null;
    }

    public boolean isFull(int i) {
        return false;
    }

    public List<CacheRecord> queryBatch(int i, String string) {
        return null;
    }
}
