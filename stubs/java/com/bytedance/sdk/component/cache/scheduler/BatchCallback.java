// Stand-in for Pangle SDK internal class BatchCallback (cache scheduler): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.scheduler;

import com.bytedance.sdk.component.dispatch.BatchResult;
import java.util.List;

public class BatchCallback {
    public void onComplete(List<BatchResult> list) {
    }
}
