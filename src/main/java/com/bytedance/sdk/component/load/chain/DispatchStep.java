/*
 * First step after queueing; it chooses where the lookup begins.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.CacheConfig;
import com.bytedance.sdk.component.load.core.RequestChain;

public class DispatchStep extends BaseLoadStep {

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        CacheConfig config = chain.getCacheConfig();
        BaseLoadStep step;
        // No config, or both tiers disabled, goes straight to the network. Memory wins when both
        // are on; for example memory off and disk on starts at DiskReadStep.
        if (config == null) {
            step = new NetworkStep();
        } else if (config.isMemoryEnabled()) {
            step = new MemoryReadStep();
        } else if (config.isDiskEnabled()) {
            step = new DiskReadStep();
        } else {
            step = new NetworkStep();
        }
        chain.setStep(step);
    }
}
