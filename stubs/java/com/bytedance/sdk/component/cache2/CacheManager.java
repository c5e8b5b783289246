// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache2;

public class CacheManager {
    public static CacheManager getInstance() {
        return null;
    }

    public static CacheManager getUploader() {
        return null;
    }
}
