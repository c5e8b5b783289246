// Stand-in for Pangle SDK internal class CacheConfigManager (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component;

import android.content.Context;

public class CacheConfigManager {
    public static CacheConfigManager getInstance(Context context) {
        return null;
    }

    public void clearCache() {
    }

    public String getCacheDirName() {
        return null;
    }
}
