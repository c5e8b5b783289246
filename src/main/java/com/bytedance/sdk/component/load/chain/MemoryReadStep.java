/*
 * Looks up a decoded object in the memory cache by the chain key, but only in MEMORY_AND_DISK or
 * MEMORY mode. Other modes, and misses, continue to CacheLookupStep.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.CacheMode;
import com.bytedance.sdk.component.load.core.RequestChain;

public class MemoryReadStep extends BaseLoadStep {

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        //读取
        CacheMode mode = chain.getCacheMode();
        Object obj = null;
        if (mode == CacheMode.MEMORY_AND_DISK || mode == CacheMode.MEMORY) {
            obj = chain.getRequestContext().getMemoryCache(chain.getCacheConfig()).get(chain.getKey());
        }

        if (obj == null) {
            chain.setStep(new CacheLookupStep());
        } else {
            // A memory hit has no response, so the result carries no headers and fromCache is
            // false.
            chain.setStep(new ResultStep(obj, null, false));
        }
    }
}
