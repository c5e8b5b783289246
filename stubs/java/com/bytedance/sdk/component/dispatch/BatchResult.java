// Stand-in for Pangle SDK internal class BatchResult (dispatch): only the members its callers use; nothing is fetched, answers are neutral.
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
