// Stand-in for Pangle SDK internal class ClientConfig (imageloader impl config): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.impl.config;

import com.bytedance.sdk.component.cache.DiskCacheConfig;

public class ClientConfig {
    public static class Builder {
        public ClientConfig.Builder cacheConfig(DiskCacheConfig diskCacheConfig) {
            return this;
        }

        public ClientConfig.Builder executor(Object obj) {
            return this;
        }

        public ClientConfig.Builder networkClient(Object obj) {
            return this;
        }

        public Object build() {
            return null;
        }
    }
}
