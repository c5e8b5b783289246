// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.dispatch;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;

public class BatchResult {
    public NetworkResponse getResponse() {
        return null;
    }

    public List<CacheRecord> getRecords() {
        return null;
    }
}
