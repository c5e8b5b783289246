/*
 * Reads the disk cache under the cache key. A missing cache or a miss moves on to the network; a
 * hit moves on to BytesStep and copies the bytes into the primary cache, so a later lookup hits
 * there first.
 */
package com.bytedance.sdk.component.load.chain;

import app.util.AppUtils;
import com.bytedance.sdk.component.load.Cache;
import com.bytedance.sdk.component.load.core.RequestChain;
import com.bytedance.sdk.component.load.core.RequestContext;

public class DiskReadStep extends BaseLoadStep {

    @Override
    public String getName() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public void execute(RequestChain chain) {
        String key = chain.getCacheKey();
        RequestContext context = chain.getRequestContext();
        Cache diskCache = context.getDiskCache(chain.getCacheConfig());
        if (diskCache == null) {
            chain.setStep(new NetworkStep());
            return;
        }
        // Disk values are read as byte arrays; any other stored type throws ClassCastException.
        byte[] bytes = (byte[]) diskCache.get(key);
        if (bytes == null) {
            chain.setStep(new NetworkStep());
        } else {
            chain.setStep(new BytesStep(bytes, null));
            //回写到内存
            context.getPrimaryCache(chain.getCacheConfig()).put(key, bytes);
        }
    }
}
