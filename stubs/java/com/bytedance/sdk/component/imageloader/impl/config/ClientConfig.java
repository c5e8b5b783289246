// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader.impl.config;

import com.bytedance.sdk.component.cache.DiskCacheConfig;
import p14m.R1880;
import p14m.R727;

public class ClientConfig {
    public static class Builder {
        public ClientConfig.Builder cacheConfig(DiskCacheConfig diskCacheConfig) {
            return null;
        }

        public ClientConfig.Builder executor(R727 r727) {
            return null;
        }

        public ClientConfig.Builder networkClient(Object obj) {
            return null;
        }

        public R1880 build() {
            return null;
        }
    }
}
