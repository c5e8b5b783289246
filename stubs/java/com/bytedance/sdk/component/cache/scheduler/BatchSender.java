// Stand-in for Pangle SDK internal class BatchSender (cache scheduler): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.scheduler;

import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import java.util.List;
import p14m.R1010;

public class BatchSender {
    public R1010 send(List<CacheRecord> list, Object obj) {
        return null;
    }
}
