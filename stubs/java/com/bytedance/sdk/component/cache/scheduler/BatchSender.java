// Stand-in for Pangle SDK internal class BatchSender (cache scheduler): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.scheduler;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;

public class BatchSender {
    public void send(List<CacheRecord> list, Object obj) {
    }
}
