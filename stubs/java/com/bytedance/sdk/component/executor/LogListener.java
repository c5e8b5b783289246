// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.executor.log.LogCommon;

public interface LogListener {
    void onLog(LogCommon logCommon);
}
