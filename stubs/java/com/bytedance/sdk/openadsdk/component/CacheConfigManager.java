// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.component;

import android.content.Context;

public class CacheConfigManager {
    public static CacheConfigManager getInstance(Context context) {
        return null;
    }
}
