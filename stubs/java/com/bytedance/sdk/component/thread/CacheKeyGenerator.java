// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.thread;

public class CacheKeyGenerator {
    public String generateKey(CacheKey cacheKey) {
        return null;
    }

    public String generateUrlKey(CacheKey cacheKey) {
        return null;
    }
}
