// Stand-in for Pangle SDK internal class BatchPolicy (cache core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.core;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;

public class BatchPolicy {
    public void onResponse(int i, List<CacheRecord> list) {
    }

    public int getMaxBatchSize() {
        return 0;
    }

    public long getBatchDelay() {
        return 0L;
    }
}
