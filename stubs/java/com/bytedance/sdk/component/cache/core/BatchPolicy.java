// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.core;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;
import p14m.R1434;
import p14m.R1435;
import p14m.R993;

public class BatchPolicy {
    public R993 onResponse(int i, List<CacheRecord> list) {
        return null;
    }

    public R1434 getMaxBatchSize() {
        return null;
    }

    public R1435 getBatchDelay() {
        return null;
    }
}
