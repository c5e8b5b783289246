/*
 * Second cache tier, keyed by the chain's cache key. On a miss the chain goes on to the disk read;
 * on a hit the bytes go to BytesStep with a null response, which marks them as cached.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.RequestContext;

public class CacheLookupStep extends BaseLoadStep {

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        RequestContext context = chain.getRequestContext();
        //查找一级缓存
        byte[] bytes = context.getPrimaryCache(chain.getCacheConfig()).get(chain.getCacheKey());
        if (bytes == null) {
            chain.setStep(new DiskReadStep());
        } else {
            //返回
            chain.setStep(new BytesStep(bytes, null));
        }
    }
}
