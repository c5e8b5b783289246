// Stand-in for Pangle SDK internal interface LogListener (executor): the callbacks its callers implement or call.
package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.executor.log.LogCommon;

public interface LogListener {
    void onLog(LogCommon logCommon);
}
