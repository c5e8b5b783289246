// Stand-in for Pangle SDK internal class CacheConfigManager (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component;

import android.content.Context;
import p14m.R1486;

public class CacheConfigManager {
    public static CacheConfigManager getInstance(Context context) {
        return null;
    }

    public R1486 clearCache() {
        return null;
    }

    public String getCacheDirName() {
        return null;
    }
}
