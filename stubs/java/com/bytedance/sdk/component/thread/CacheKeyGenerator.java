// Stand-in for Pangle SDK internal class CacheKeyGenerator (thread): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.thread;

public class CacheKeyGenerator {
    public String generateKey(CacheKey cacheKey) {
        return null;
    }

    public String generateUrlKey(CacheKey cacheKey) {
        return null;
    }
}
